package org.openmrs;

import javax.persistence.MappedSuperclass;

/**
 * Stand-in of the host platform's base of patient data that can be changed after creation.
 */
@MappedSuperclass
public abstract class BaseChangeableOpenmrsData extends BaseOpenmrsData {
}
