package org.openmrs;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's person name.
 */
@Entity
@Table(name = "person_name")
public class PersonName {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "person_name_id")
	private Integer personNameId;
	
	@ManyToOne
	@JoinColumn(name = "person_id")
	private Person person;
	
	@Column(name = "given_name")
	private String givenName;
	
	@Column(name = "middle_name")
	private String middleName;
	
	@Column(name = "family_name")
	private String familyName;
	
	public PersonName() {
	}
	
	public PersonName(String givenName, String middleName, String familyName) {
		this.givenName = givenName;
		this.middleName = middleName;
		this.familyName = familyName;
	}
	
	/**
	 * setPerson is package-private here; the platform's PersonName has a public setPerson.
	 */
	void setPerson(Person person) {
		this.person = person;
	}
	
	public String getGivenName() {
		return givenName;
	}
	
	public String getMiddleName() {
		return middleName;
	}
	
	public String getFamilyName() {
		return familyName;
	}
}
