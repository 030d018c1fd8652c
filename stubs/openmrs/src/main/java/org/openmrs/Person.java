package org.openmrs;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's person.
 */
@Entity
@Table(name = "person")
@Inheritance(strategy = InheritanceType.JOINED)
public class Person extends BaseOpenmrsData {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "person_id")
	private Integer personId;
	
	@OneToMany(mappedBy = "person", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private Set<PersonName> names = new LinkedHashSet<>();
	
	/** The person's first name, or null when it has none. */
	public PersonName getPersonName() {
		// Returns the first name added, even if voided, while the platform prefers the preferred
		// name and then a non-voided one.
		return names.isEmpty() ? null : names.iterator().next();
	}
	
	public void addName(PersonName name) {
		name.setPerson(this);
		names.add(name);
	}
	
	public Integer getId() {
		return personId;
	}
	
	public void setId(Integer id) {
		this.personId = id;
	}
	
	public Integer getPersonId() {
		return personId;
	}
	
	public void setPersonId(Integer personId) {
		this.personId = personId;
	}
}
