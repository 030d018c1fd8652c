/*
 * Maps a pharmacy drug item to table phm_drug_item, holding only its id.
 */
package org.openmrs.module.pharmacyapi.api.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A drug item of the pharmacy.
 */
@Entity
@Table(name = "phm_drug_item")
public class DrugItem {
	
	/**
	 * An identity column, so the database assigns the id on insert and it stays null until the
	 * item is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "drug_item_id")
	private Integer id;
	
	public Integer getId() {
		return id;
	}
}
