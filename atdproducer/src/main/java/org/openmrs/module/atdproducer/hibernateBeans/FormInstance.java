package org.openmrs.module.atdproducer.hibernateBeans;

import java.io.Serializable;

/**
 * The service saves an empty instance and reads back the id. That id names the merge file, e.g.
 * 42.xml.
 */
public class FormInstance implements Serializable {

	private Integer formInstanceId = null;
	
	/**
	 * @return the formInstanceId
	 */
	public Integer getFormInstanceId() {
		return formInstanceId;
	}

	/**
	 * @param formInstanceId the formInstanceId to set
	 */
	public void setFormInstanceId(Integer formInstanceId) {
		this.formInstanceId = formInstanceId;
	}
}
