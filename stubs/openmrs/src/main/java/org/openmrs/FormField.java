package org.openmrs;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's field on a form, at its place (field number) on the form.
 */
@Entity
@Table(name = "form_field")
public class FormField {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "form_field_id")
	private Integer formFieldId;
	
	@ManyToOne
	@JoinColumn(name = "form_id")
	private Form form;
	
	@ManyToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "field_id")
	private Field field;
	
	@Column(name = "field_number")
	private Integer fieldNumber;
	
	public FormField() {
	}
	
	public FormField(Field field, Integer fieldNumber) {
		this.field = field;
		this.fieldNumber = fieldNumber;
	}
	
	/**
	 * setForm is package-private here; the platform's FormField has a public setForm.
	 */
	void setForm(Form form) {
		this.form = form;
	}
	
	public Field getField() {
		return field;
	}
	
	public Integer getFieldNumber() {
		return fieldNumber;
	}
}
