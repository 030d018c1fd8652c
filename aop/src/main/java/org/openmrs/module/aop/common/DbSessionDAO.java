package org.openmrs.module.aop.common;

import org.hibernate.FlushMode;

/**
 * Reads and changes the flush mode of the current Hibernate Session, so a caller can keep the
 * current mode and restore it later.
 */
public interface DbSessionDAO {
    
    /**
     * Get the current FlushMode of the Hibernate Session.
     * 
     * @return The current FlushMode of the Hibernate Session.
     */
    FlushMode getCurrentFlushMode();
    
    /**
     * Set the Hibernate flush mode to FlushMode.MANUAL.
     */
    void setManualFlushMode();
    
    /**
     * Sets the flush mode of the Hibernate Session to the given flush mode.
     * 
     * @param flushMode
     *            the flush mode to set
     */
    void setFlushMode(FlushMode flushMode);
}
