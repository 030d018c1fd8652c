/*
 * All queries run on the current session of the injected DbSessionFactory, so a session must be
 * open around each call. Private helpers carry the shared work: payments for voided-free payment
 * ranges, metadata for name-ordered lists with optional retired rows, ofPatient for per-patient
 * lists, and save for every write. The hour helper turns a date and an hour text into an inclusive
 * one-hour range that feeds the per-hour look-ups.
 */
package org.openmrs.module.botswanaemr.api.dao.hibernate;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import lombok.Setter;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.openmrs.Concept;
import org.openmrs.ConceptClass;
import org.openmrs.Encounter;
import org.openmrs.EncounterType;
import org.openmrs.Location;
import org.openmrs.Patient;
import org.openmrs.api.context.Context;
import org.openmrs.api.db.DAOException;
import org.openmrs.api.db.hibernate.DbSession;
import org.openmrs.api.db.hibernate.DbSessionFactory;
import org.openmrs.module.botswanaemr.Payment;
import org.openmrs.module.botswanaemr.PaymentMethod;
import org.openmrs.module.botswanaemr.ServiceProvider;
import org.openmrs.module.botswanaemr.api.dao.BotswanaEmrDao;
import org.openmrs.module.botswanaemr.model.CaseEncounter;
import org.openmrs.module.botswanaemr.model.CaseLinkage;
import org.openmrs.module.botswanaemr.model.Cases;
import org.openmrs.module.botswanaemr.model.Discussion;
import org.openmrs.module.botswanaemr.model.Message;

/**
 * BotswanaEmrDao on Hibernate. Date ranges include both ends; per-hour look-ups cover one clock hour
 * (0-23, as text) of the date.
 */
public class HibernateBotswanaEmrDao implements BotswanaEmrDao {
	
	/**
	 * Set through the generated setter; every method fails until it is set.
	 */
	@Setter
	private DbSessionFactory sessionFactory;
	
	private DbSession getSession() {
		return sessionFactory.getCurrentSession();
	}
	
	private Criteria criteria(Class<?> type) {
		return getSession().createCriteria(type);
	}
	
	/**
	 * Example: hour " 9" gives 09:00:00.000 to 09:59:59.999 of that day. The end is one
	 * millisecond before the next hour because between includes both ends. Non-numeric text throws
	 * NumberFormatException, and since Calendar is lenient by default, a value such as 25 rolls
	 * into the next day.
	 */
	private static Date[] hour(Date date, String hour) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour.trim()));
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		Date start = calendar.getTime();
		calendar.add(Calendar.HOUR_OF_DAY, 1);
		calendar.add(Calendar.MILLISECOND, -1);
		return new Date[] { start, calendar.getTime() };
	}
	
	/**
	 * Only non-voided payments are returned, in ascending time order; a null locationId drops the
	 * location filter.
	 */
	private List<Payment> payments(Date startDate, Date endDate, Integer locationId) {
		Criteria criteria = criteria(Payment.class).add(Restrictions.eq("voided", false))
		        .add(Restrictions.between("paymentDatetime", startDate, endDate));
		if (locationId != null) {
			criteria.add(Restrictions.eq("location.locationId", locationId));
		}
		return criteria.addOrder(Order.asc("paymentDatetime")).list();
	}
	
	@Override
	public List<Payment> getPatientsCountRegisteredOnDate(Date startDate, Date endDate, Integer locationId) {
		return payments(startDate, endDate, locationId);
	}
	
	@Override
	public List<Payment> getPatientsSeenOnDatePerHour(Date date, String hour) {
		Date[] range = hour(date, hour);
		return payments(range[0], range[1], null);
	}
	
	@Override
	public PaymentMethod getPaymentMethod(Integer id) {
		return (PaymentMethod) getSession().get(PaymentMethod.class, id);
	}
	
	@Override
	public PaymentMethod getPaymentMethod(String name) {
		// Limiting to one row keeps uniqueResult from throwing on duplicate names; with no
		// ordering, which duplicate is returned is not fixed. If none matches, the result is null.
		return (PaymentMethod) criteria(PaymentMethod.class).add(Restrictions.eq("name", name)).setMaxResults(1).uniqueResult();
	}
	
	@Override
	public List<PaymentMethod> getAllPaymentMethods() {
		// The no-argument form includes retired entries.
		return getAllPaymentMethods(true);
	}
	
	@Override
	public List<PaymentMethod> getAllPaymentMethods(boolean includeRetired) {
		return metadata(PaymentMethod.class, includeRetired);
	}
	
	/**
	 * The type must have retired and name properties; the raw list is returned unchecked.
	 */
	private List metadata(Class<?> type, boolean includeRetired) {
		Criteria criteria = criteria(type);
		if (!includeRetired) {
			criteria.add(Restrictions.eq("retired", false));
		}
		return criteria.addOrder(Order.asc("name")).list();
	}
	
	@Override
	public ServiceProvider getServiceProvider(Integer id) {
		return (ServiceProvider) getSession().get(ServiceProvider.class, id);
	}
	
	@Override
	public ServiceProvider getServiceProvider(String name) {
		return (ServiceProvider) criteria(ServiceProvider.class).add(Restrictions.eq("name", name)).setMaxResults(1)
		        .uniqueResult();
	}
	
	@Override
	public List<ServiceProvider> getAllServiceProvider() {
		return getAllServiceProvider(true);
	}
	
	@Override
	public List<ServiceProvider> getAllServiceProvider(boolean includeRetired) {
		return metadata(ServiceProvider.class, includeRetired);
	}
	
	@Override
	public Payment savePayment(Payment payment) {
		return save(payment);
	}
	
	/**
	 * saveOrUpdate inserts a new object or updates a known one; the same instance is returned.
	 */
	private <T> T save(T object) {
		getSession().saveOrUpdate(object);
		return object;
	}
	
	@Override
	public Payment getPayment(Integer id) {
		return (Payment) getSession().get(Payment.class, id);
	}
	
	@Override
	public List<Payment> getPaymentByPatient(Patient patient) {
		return criteria(Payment.class).add(Restrictions.eq("patient", patient)).addOrder(Order.asc("paymentDatetime")).list();
	}
	
	/**
	 * Each null argument drops its filter, so all nulls with includeVoided true return every
	 * payment; both date bounds are inclusive.
	 */
	@Override
	public List<Payment> getPayment(Patient patient, Location location, Date startDate, Date endDate, boolean includeVoided) {
		Criteria criteria = criteria(Payment.class);
		if (patient != null) {
			criteria.add(Restrictions.eq("patient", patient));
		}
		if (location != null) {
			criteria.add(Restrictions.eq("location", location));
		}
		if (startDate != null) {
			criteria.add(Restrictions.ge("paymentDatetime", startDate));
		}
		if (endDate != null) {
			criteria.add(Restrictions.le("paymentDatetime", endDate));
		}
		if (!includeVoided) {
			criteria.add(Restrictions.eq("voided", false));
		}
		return criteria.addOrder(Order.asc("paymentDatetime")).list();
	}
	
	@Override
	public Payment voidPayment(Payment payment, String message) {
		// The payment is marked voided with reason, user and time, then saved; the row itself is
		// kept.
		payment.setVoided(true);
		payment.setVoidReason(message);
		payment.setVoidedBy(Context.getAuthenticatedUser());
		payment.setDateVoided(new Date());
		return save(payment);
	}
	
	@Override
	public PaymentMethod savePaymentMethod(PaymentMethod paymentMethod) {
		return save(paymentMethod);
	}
	
	@Override
	public ServiceProvider saveServiceProvider(ServiceProvider serviceProvider) {
		return save(serviceProvider);
	}
	
	@Override
	public List<Encounter> getEncountersOnDate(Date startDate, Date endDate, EncounterType encounterType, Integer locationId) {
		return getEncountersOnDate(startDate, endDate, Collections.singletonList(encounterType), locationId);
	}
	
	@Override
	public List<Encounter> getEncountersOnDate(Date startDate, Date endDate, List<EncounterType> encounterTypes,
	        Integer locationId) {
		// DISTINCT_ROOT_ENTITY removes duplicate encounters that joined rows can produce.
		Criteria criteria = criteria(Encounter.class).add(Restrictions.eq("voided", false))
		        .add(Restrictions.between("encounterDatetime", startDate, endDate))
		        .add(Restrictions.in("encounterType", encounterTypes));
		if (locationId != null) {
			criteria.add(Restrictions.eq("location.locationId", locationId));
		}
		return criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY).addOrder(Order.asc("encounterDatetime")).list();
	}
	
	@Override
	public List<Encounter> getEncountersOnDatePerHour(Date date, String hour, EncounterType encounterType) {
		// Only encounters of the one type in that clock hour, with no location filter.
		Date[] range = hour(date, hour);
		return getEncountersOnDate(range[0], range[1], encounterType, null);
	}
	
	@Override
	public CaseLinkage saveCaseLinkage(CaseLinkage caseLinkage) {
		return save(caseLinkage);
	}
	
	@Override
	public CaseLinkage getCaseLinkageById(Integer id) {
		return (CaseLinkage) getSession().get(CaseLinkage.class, id);
	}
	
	/** Concepts with a name containing the phrase, of the class when one is given. */
	@Override
	public List<Concept> searchConcept(String searchPhrase, ConceptClass conceptClass) {
		// The phrase is wrapped in % on both sides, so any name containing it matches, and % or _
		// inside the phrase act as wildcards. distinct returns a concept with several matching
		// names only once.
		org.hibernate.query.Query query = getSession().createQuery("select distinct n.concept from ConceptName n where "
		        + "n.name like :phrase" + (conceptClass == null ? "" : " and n.concept.conceptClass = :class"));
		if (conceptClass != null) {
			query.setParameter("class", conceptClass);
		}
		return query.setParameter("phrase", "%" + searchPhrase + "%").list();
	}
	
	@Override
	public Cases saveCase(Cases cases) {
		return save(cases);
	}
	
	@Override
	public Cases getCase(Integer id) {
		return (Cases) getSession().get(Cases.class, id);
	}
	
	@Override
	public List<Cases> getAllCase(Patient patient, boolean includeVoided) {
		return ofPatient(Cases.class, patient, includeVoided);
	}
	
	/**
	 * Results come back in no fixed order.
	 */
	private List ofPatient(Class<?> type, Patient patient, boolean includeVoided) {
		Criteria criteria = criteria(type).add(Restrictions.eq("patient", patient));
		if (!includeVoided) {
			criteria.add(Restrictions.eq("voided", false));
		}
		return criteria.list();
	}
	
	@Override
	public CaseEncounter saveCaseEncounter(CaseEncounter caseEncounter) {
		return save(caseEncounter);
	}
	
	@Override
	public CaseEncounter getCaseEncounter(Integer id) {
		return (CaseEncounter) getSession().get(CaseEncounter.class, id);
	}
	
	@Override
	public List<CaseEncounter> getAllCaseEncounter(Patient patient, boolean includeVoided) {
		return ofPatient(CaseEncounter.class, patient, includeVoided);
	}
	
	@Override
	public CaseEncounter getCaseByEncounterId(Encounter encounter) {
		// Returns the first case link found for the encounter, or null if there is none.
		return (CaseEncounter) criteria(CaseEncounter.class).add(Restrictions.eq("encounter", encounter)).setMaxResults(1)
		        .uniqueResult();
	}
	
	@Override
	public Discussion saveDiscussion(Discussion discussion) {
		return save(discussion);
	}
	
	@Override
	public Discussion getDiscussionByCase(Cases cases) {
		return (Discussion) criteria(Discussion.class).add(Restrictions.eq("cases", cases)).setMaxResults(1).uniqueResult();
	}
	
	@Override
	public Discussion getDiscussionById(Integer id) {
		return (Discussion) getSession().get(Discussion.class, id);
	}
	
	@Override
	public Message saveMessage(Message message) {
		return save(message);
	}
	
	@Override
	public List<Message> getMessagesByDiscussion(Discussion discussion) {
		// Messages come back in ascending id order.
		return criteria(Message.class).add(Restrictions.eq("discussion", discussion)).addOrder(Order.asc("messageId")).list();
	}
}
