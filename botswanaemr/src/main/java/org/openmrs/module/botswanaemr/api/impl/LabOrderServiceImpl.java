/*
 * Reads a patient's active test and drug orders and writes test orders. It creates them from an
 * encounter or a list of concepts, marks them received by the lab, and marks them completed when
 * an encounter records their concept. All reads and writes go straight to the current Hibernate
 * session through active and save. Each write first fills in the creator from the signed-in user
 * when it is unset.
 */
package org.openmrs.module.botswanaemr.api.impl;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lombok.Setter;

import org.openmrs.Concept;
import org.openmrs.DrugOrder;
import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.Order;
import org.openmrs.Patient;
import org.openmrs.TestOrder;
import org.openmrs.api.context.Context;
import org.openmrs.api.db.hibernate.DbSessionFactory;
import org.openmrs.module.botswanaemr.api.LabOrderService;
import org.springframework.transaction.annotation.Transactional;

/**
 * Lab orders on the host's orders: an order is active until stopped or voided; a lab test is the
 * lab's receipt of a test order (fulfiller status RECEIVED); an encounter holding an obs of an
 * active test order's concept completes that order.
 */
@Transactional
public class LabOrderServiceImpl implements LabOrderService {
	
	@Setter
	private DbSessionFactory sessionFactory;
	
	/**
	 * Runs one HQL query over the given Order subclass, named by its class name, keeping
	 * non-voided, unstopped orders with the oldest activation first. The type parameter only picks
	 * the entity; the rows come back as Orders.
	 */
	private <T extends Order> List<Order> active(Patient patient, Class<T> type) {
		return sessionFactory.getCurrentSession()
		        .createQuery("from " + type.getName() + " where patient = :patient and voided = false and dateStopped is null "
		                + "order by dateActivated").setParameter("patient", patient).list();
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<Order> getActiveOrders(Patient patient) {
		return active(patient, TestOrder.class);
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<Order> getAllActiveMedications(Patient patient) {
		return active(patient, DrugOrder.class);
	}
	
	@Override
	public void createLabTest(Order order) {
		// Changes the caller's order in place before saving, so the caller sees the new status.
		order.setFulfillerStatus(Order.FulfillerStatus.RECEIVED);
		save(order);
	}
	
	@Override
	public void createLabTestsFromOrdersSet(Set<Order> orders) {
		orders.forEach(this::createLabTest);
	}
	
	/** A test order for the test the encounter names: the coded answer of its first coded obs. */
	@Override
	public Order createOrder(Encounter encounter) {
		// findFirst follows the iteration order of the encounter's obs collection. With no coded
		// obs, an IllegalArgumentException is thrown and nothing is saved.
		Concept test = encounter.getObs().stream().filter(o -> o.getValueCoded() != null).map(Obs::getValueCoded)
		        .findFirst().orElseThrow(() -> new IllegalArgumentException("The encounter names no test"));
		return testOrder(encounter, test);
	}
	
	private Order testOrder(Encounter encounter, Concept test) {
		TestOrder order = new TestOrder();
		order.setPatient(encounter.getPatient());
		order.setEncounter(encounter);
		order.setConcept(test);
		// The order is activated at the encounter's time, not at the time of the call.
		order.setDateActivated(encounter.getEncounterDatetime());
		return save(order);
	}
	
	private Order save(Order order) {
		if (order.getCreator() == null) {
			order.setCreator(Context.getAuthenticatedUser());
		}
		// saveOrUpdate inserts an order without an id and updates one that has one, so the same
		// helper serves new orders and received or completed ones.
		sessionFactory.getCurrentSession().saveOrUpdate(order);
		return order;
	}
	
	@Override
	public Set<Order> createOrderByEncounterAndListOfConcepts(Encounter encounter, List<Concept> concepts) {
		// Insertion order keeps the returned orders in the order the concepts were given.
		Set<Order> orders = new LinkedHashSet<>();
		for (Concept test : concepts) {
			orders.add(testOrder(encounter, test));
		}
		return orders;
	}
	
	@Override
	public void updateLabOrder(Patient patient, Encounter encounter) {
		for (Order order : getActiveOrders(patient)) {
			if (encounter.getObs().stream().anyMatch(o -> o.getConcept().equals(order.getConcept()))) {
				// Only the fulfiller status changes. The order is not stopped, so getActiveOrders
				// still returns it afterwards.
				order.setFulfillerStatus(Order.FulfillerStatus.COMPLETED);
				save(order);
			}
		}
	}
}
