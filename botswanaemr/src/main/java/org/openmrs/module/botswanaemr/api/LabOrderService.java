package org.openmrs.module.botswanaemr.api;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotNull;

import org.openmrs.Concept;
import org.openmrs.Encounter;
import org.openmrs.Order;
import org.openmrs.Patient;

public interface LabOrderService {
	
	/**
	 * Fetches laboratory orders for a given patient.
	 * @param patient The reference to the patient to fetch the orders
	 * @return List<Order> with the found orders or an empty list
	 */
	List<Order> getActiveOrders(@NotNull Patient patient);
	
	/**
	 * Creates a lab test based on the provided order.
	 * @param order The order that defines the lab test to be created.
	 */
	void createLabTest(@NotNull Order order);
	
	/**
	 * Creates lab tests from a set of orders.
	 * @param orders The set of orders from which lab tests will be created.
	 */
	void createLabTestsFromOrdersSet(Set<Order> orders);
	
	/**
	 * Creates and saves a new order based on the provided encounter.
	 * @param encounter The encounter from which the order will be created.
	 * @return The created order.
	 */
	Order createOrder(@NotNull Encounter encounter);
	
	/**
	 * Updates a lab order associated with a patient and encounter.
	 * @param patient The patient whose lab order needs to be updated.
	 * @param encounter The encounter containing details for the update.
	 */
	void updateLabOrder(@NotNull Patient patient, @NotNull Encounter encounter);
	
	/**
	 * Fetches a list of all active medications associated with a patient.
	 * @param patient The patient whose active medications list is to be fetched.
	 * @return List<Order> containing all active medication orders for the patient.
	 */
	List<Order> getAllActiveMedications(@NotNull Patient patient);
	
	/**
	 * Creates a set of orders based on a given encounter and a list of concepts.
	 * @param encounter The encounter from which the orders are to be generated.
	 * @param concepts List of concepts that dictate the orders created.
	 * @return Set<Order> containing all the orders created.
	 */
	Set<Order> createOrderByEncounterAndListOfConcepts(@NotNull Encounter encounter, List<Concept> concepts);
}
