/*
 * Hibernate entity for one row of integration_patient_summary, which tracks per patient and
 * encounter whether the summary has been read, along with a redcap status flag.
 */
package org.openmrs.module.aop.patientsummary;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.openmrs.BaseOpenmrsData;
import org.openmrs.module.aop.patientsummary.enums.ReadStatus;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "integration_patient_summary")
public class IntegrationPatientSummary extends BaseOpenmrsData {

	/**
	 * The database generates this identity on insert, so it stays 0 until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;

	@Column(name = "patient_id", nullable = false)
	private int patientId;

	@Column(name = "encounter_id", nullable = false)
	private int encounterId;

	@Enumerated(EnumType.STRING)
	private ReadStatus status;

	@Column(name = "redcap_status")
	private boolean redcapStatus;

	private Date created;

	private Date modified;

	/**
	 * A new summary starts unread, with redcap status false and created set to now; modified stays
	 * null until it changes.
	 */
	public IntegrationPatientSummary(int patientId, int encounterId) {
		this.patientId = patientId;
		this.encounterId = encounterId;
		this.redcapStatus = false;
		this.status = ReadStatus.UN_READ;
		this.created = new Date();
	}

	/**
	 * These accessors bridge the primitive id to the Integer accessors of BaseOpenmrsData; setId
	 * unboxes its argument, so passing null throws NullPointerException.
	 */
	@Override
	public Integer getId() {
		return id;
	}

	@Override
	public void setId(Integer id) {
		this.id = id;
	}

	@Override
	public String getUuid() {
		return super.getUuid();
	}

	@Override
	public void setUuid(String uuid) {
		super.setUuid(uuid);
	}
}
