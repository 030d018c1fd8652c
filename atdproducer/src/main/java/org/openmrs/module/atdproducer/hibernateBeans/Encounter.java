package org.openmrs.module.atdproducer.hibernateBeans;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * This class extends Encounter class from the core OpenMRS API by adding instance variable to represent the 
 * date & time the encounter is scheduled. 
 */
@Entity(name = "AtdEncounter")
@Table(name = "atd_encounter")
@PrimaryKeyJoinColumn(name = "encounter_id")
public class Encounter extends org.openmrs.Encounter implements Serializable {

    /**
     * This field exists only on this subclass and stays null unless set. Encounters must be loaded
     * as this class to read it.
     */
    @Column(name = "scheduled_time")
    private Date scheduledTime = null;
    
    public Encounter() { }
    
    public Encounter(Integer id) {
    	super(id);
    }

    /* Getters & Setters */
    public Date getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(Date scheduledTime) {
        this.scheduledTime = scheduledTime;
    }
}
