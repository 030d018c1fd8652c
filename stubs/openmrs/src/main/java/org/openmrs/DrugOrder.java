package org.openmrs;

import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's order of a medication.
 */
@Entity
@Table(name = "drug_order")
@PrimaryKeyJoinColumn(name = "order_id")
public class DrugOrder extends Order {
}
