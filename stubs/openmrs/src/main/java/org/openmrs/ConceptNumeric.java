package org.openmrs;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's numeric concept: units and ranges.
 */
@Entity
@Table(name = "concept_numeric")
@PrimaryKeyJoinColumn(name = "concept_id")
public class ConceptNumeric extends Concept {
	
	@Column(name = "units")
	private String units;
	
	@Column(name = "low_absolute")
	private Double lowAbsolute;
	
	@Column(name = "hi_absolute")
	private Double hiAbsolute;
	
	@Column(name = "low_normal")
	private Double lowNormal;
	
	@Column(name = "hi_normal")
	private Double hiNormal;
	
	@Column(name = "low_critical")
	private Double lowCritical;
	
	@Column(name = "hi_critical")
	private Double hiCritical;
	
	/**
	 * This stub has only getters, unlike OpenMRS, so these values stay null unless they are loaded
	 * from the database.
	 */
	public String getUnits() {
		return units;
	}
	
	public Double getLowAbsolute() {
		return lowAbsolute;
	}
	
	public Double getHiAbsolute() {
		return hiAbsolute;
	}
	
	public Double getLowNormal() {
		return lowNormal;
	}
	
	public Double getHiNormal() {
		return hiNormal;
	}
	
	public Double getLowCritical() {
		return lowCritical;
	}
	
	public Double getHiCritical() {
		return hiCritical;
	}
}
