package org.openmrs.module.atdproducer.hibernateBeans;

import java.io.Serializable;
import java.util.Date;

/**
 * This class extends Encounter class from the core OpenMRS API by adding instance variable to represent the 
 * date & time the encounter is scheduled. 
 */
public class Encounter extends org.openmrs.Encounter implements Serializable {

    /**
     * This field exists only on this subclass and stays null unless set. Encounters must be loaded
     * as this class to read it.
     */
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
