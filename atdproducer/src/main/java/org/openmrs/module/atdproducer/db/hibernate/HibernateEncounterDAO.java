/*
 * Encounter DAO that runs each core Hibernate finder and then reloads every result by id as the
 * module's encounter entity, which adds a scheduled time column. Every overridden finder passes
 * its results through the same private conversion, so callers get module instances typed as the
 * core Encounter. The session factory must be set through the overridden setter. That setter keeps
 * it here for getEncounter and also hands it to the superclass for the core queries.
 */
package org.openmrs.module.atdproducer.db.hibernate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.SessionFactory;
import org.openmrs.Encounter;
import org.openmrs.Location;
import org.openmrs.Patient;
import org.openmrs.module.atdproducer.db.EncounterDAO;

public class HibernateEncounterDAO extends org.openmrs.api.db.hibernate.HibernateEncounterDAO implements
        EncounterDAO {

    /**
     * Holds the factory for getEncounter's current session, and stays null until setSessionFactory
     * runs.
     */
    private SessionFactory sessionFactory = null;
    
	@Override
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
		super.setSessionFactory(this.sessionFactory);
	}

	/**
	 * Keeps the source order and issues one lookup by id for each element.
	 */
	private ArrayList<Encounter> convertOpenMRSEncToModuleEnc(Collection<Encounter> openMRSEncounters) {
        ArrayList<Encounter> moduleEncounters = new ArrayList<Encounter>();
        Encounter currOpenMRSEncounter = null;
        Iterator<Encounter> iter = openMRSEncounters.iterator();
        while (iter.hasNext()) {
            currOpenMRSEncounter = iter.next();
            moduleEncounters.add(getEncounter(currOpenMRSEncounter.getEncounterId()));
        }
        return moduleEncounters;
    }

    /**
     * This overload serves the Set-returning finders. Java picks it over the Collection version
     * because the static argument type is more specific.
     */
    private Set<Encounter> convertOpenMRSEncToModuleEnc(Set<Encounter> openMRSEncounters) {
        Set<Encounter> moduleEncounters = new HashSet<Encounter>();
        Encounter currOpenMRSEncounter = null;
        Iterator<Encounter> iter = openMRSEncounters.iterator();
        while (iter.hasNext()) {
            currOpenMRSEncounter = iter.next();
            moduleEncounters.add(getEncounter(currOpenMRSEncounter.getEncounterId()));
        }
        return moduleEncounters;
    }

    @Override
    public Collection<Encounter> getEncounters(Date fromDate, Date toDate) {
        Collection<Encounter> openMRSEncounters = super.getEncounters(fromDate, toDate);
        return convertOpenMRSEncToModuleEnc(openMRSEncounters);
    }

    @Override
    public Collection<Encounter> getEncounters(Location loc, Date fromDate, Date toDate) {
        Collection<Encounter> openMRSEncounters = super.getEncounters(loc, fromDate, toDate);
        return convertOpenMRSEncToModuleEnc(openMRSEncounters);
    }

    @Override
    public Set<Encounter> getEncounters(Patient who, boolean includeVoided) {
        Set<Encounter> openMRSEncounters = super.getEncounters(who, includeVoided);
        return convertOpenMRSEncToModuleEnc(openMRSEncounters);
    }

    @Override
    public Set<Encounter> getEncounters(Patient who, Date fromDate, Date toDate) {
        Set<Encounter> openMRSEncounters = super.getEncounters(who, fromDate, toDate);
        return convertOpenMRSEncToModuleEnc(openMRSEncounters);
    }

    @Override
    public Set<Encounter> getEncounters(Patient who, Location where) {
        Set<Encounter> openMRSEncounters = super.getEncounters(who, where);
        return convertOpenMRSEncToModuleEnc(openMRSEncounters);
    }

    @Override
    public List<Encounter> getEncountersByPatientId(Integer patientId, boolean includeVoided) {
        Collection<Encounter> openMRSEncounters = super.getEncountersByPatientId(patientId, includeVoided);
        // The result is declared as Collection, so the ArrayList overload runs, and its list
        // satisfies the List return type.
        return convertOpenMRSEncToModuleEnc(openMRSEncounters);
    }

    /**
     * Loads by id through the module entity class, so the object is the module subclass;
     * Hibernate's get returns null when no row matches.
     */
    public Encounter getEncounter(Integer encounterId) {
        return (Encounter) sessionFactory.getCurrentSession().get(
                org.openmrs.module.atdproducer.hibernateBeans.Encounter.class, encounterId);
    }
    
}
