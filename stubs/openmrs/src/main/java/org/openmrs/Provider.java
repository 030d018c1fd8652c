package org.openmrs;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MapKeyColumn;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's provider: a person with a provider identifier and named
 * attributes (such as "Fax Number").
 */
@Entity
@Table(name = "provider")
public class Provider extends BaseOpenmrsMetadata {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "provider_id")
	private Integer providerId;
	
	@ManyToOne
	@JoinColumn(name = "person_id")
	private Person person;
	
	@Column(name = "identifier")
	private String identifier;
	
	@ElementCollection(fetch = FetchType.EAGER)
	@CollectionTable(name = "provider_attribute", joinColumns = @JoinColumn(name = "provider_id"))
	@MapKeyColumn(name = "attribute_type")
	@Column(name = "value_reference")
	private Map<String, String> attributes = new HashMap<>();
	
	public Integer getId() {
		return providerId;
	}
	
	public void setId(Integer id) {
		this.providerId = id;
	}
	
	public Person getPerson() {
		return person;
	}
	
	public void setPerson(Person person) {
		this.person = person;
	}
	
	public String getIdentifier() {
		return identifier;
	}
	
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	
	/**
	 * Attributes map a type name to a value here, while the platform's Provider gives a set of
	 * ProviderAttribute objects.
	 */
	public Map<String, String> getAttributes() {
		return attributes;
	}
}
