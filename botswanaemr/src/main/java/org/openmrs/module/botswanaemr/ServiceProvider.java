package org.openmrs.module.botswanaemr;

import org.openmrs.BaseChangeableOpenmrsMetadata;
import org.openmrs.Privilege;

/**
 * Provider of the service being paid for
 */
public class ServiceProvider extends BaseChangeableOpenmrsMetadata {
	
	/**
	 * Internal id
	 */
	private Integer serviceProviderId;
	
	/**
	 * The view privilege for the {@link ServiceProvider}
	 */
	private Privilege viewPrivilege;
	
	/**
	 * The edit privilege for the {@link ServiceProvider}
	 */
	private Privilege editPrivilege;
	
	/**
	 * The service provider SerialVersionUID
	 */
	public static final long serialVersionUID = 789L;
	
	/**
	 * @return the service provider serialVersionUID
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	/**
	 * Constructor
	 */
	public ServiceProvider() {
	}
	
	/**
	 * Constructor with internal id info
	 *
	 * @param serviceProviderId the internal id for the ServiceProvider
	 */
	public ServiceProvider(Integer serviceProviderId) {
		// Sets only the id; name, description and both privileges stay null.
		this.serviceProviderId = serviceProviderId;
	}
	
	/**
	 * Constructor with metadata info
	 *
	 * @param name        the name of the service provider
	 * @param description the description of the service provider
	 */
	public ServiceProvider(String name, String description) {
		// Leaves the id null; name and description go through the inherited metadata setters.
		setName(name);
		setDescription(description);
	}
	
	/**
	 * @return The service provider database ID
	 */
	public Integer getServiceProviderId() {
		return serviceProviderId;
	}
	
	/**
	 * @param serviceProviderId The service provider database ID to set
	 */
	public void setServiceProviderId(Integer serviceProviderId) {
		this.serviceProviderId = serviceProviderId;
	}
	
	/**
	 * @return The view privilege for the {@link ServiceProvider}
	 */
	public Privilege getViewPrivilege() {
		// May be null; nothing in this class requires a privilege to be set.
		return viewPrivilege;
	}
	
	/**
	 * @param viewPrivilege The view privilege for the {@link ServiceProvider}
	 */
	public void setViewPrivilege(Privilege viewPrivilege) {
		this.viewPrivilege = viewPrivilege;
	}
	
	/**
	 * @return The edit privilege for the {@link ServiceProvider}
	 */
	public Privilege getEditPrivilege() {
		return editPrivilege;
	}
	
	/**
	 * @param editPrivilege The edit privilege for the {@link ServiceProvider}
	 */
	public void setEditPrivilege(Privilege editPrivilege) {
		this.editPrivilege = editPrivilege;
	}
	
	/**
	 * @see org.openmrs.OpenmrsObject#getId()
	 */
	@Override
	public Integer getId() {
		// Delegates to serviceProviderId, so getId/setId and the named accessors always share one
		// value.
		return getServiceProviderId();
	}
	
	/**
	 * @see org.openmrs.OpenmrsObject#setId(java.lang.Integer)
	 */
	@Override
	public void setId(Integer id) {
		setServiceProviderId(id);
	}
}
