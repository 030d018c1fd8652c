package org.openmrs;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's form.
 */
@Entity
@Table(name = "form")
public class Form extends BaseOpenmrsMetadata {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "form_id")
	private Integer formId;
	
	@Column(name = "version")
	private String version = "1";
	
	@OneToMany(mappedBy = "form", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	@OrderBy("fieldNumber")
	private List<FormField> formFields = new ArrayList<>();
	
	/**
	 * Form fields are a List here, while the platform's Form keeps them in a Set.
	 */
	public List<FormField> getFormFields() {
		return formFields;
	}
	
	public void addFormField(FormField formField) {
		formField.setForm(this);
		formFields.add(formField);
	}
	
	public Integer getId() {
		return formId;
	}
	
	public void setId(Integer id) {
		this.formId = id;
	}
	
	public Integer getFormId() {
		return formId;
	}
	
	public String getVersion() {
		return version;
	}
	
	public void setVersion(String version) {
		this.version = version;
	}
}
