package org.openmrs;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's care program (patients are enrolled in it).
 */
@Entity
@Table(name = "program")
public class Program extends BaseOpenmrsMetadata {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "program_id")
	private Integer programId;
	
	public Program() {
	}
	
	public Program(String name) {
		setName(name);
	}
	
	public Integer getId() {
		return programId;
	}
	
	public void setId(Integer id) {
		this.programId = id;
	}
}
