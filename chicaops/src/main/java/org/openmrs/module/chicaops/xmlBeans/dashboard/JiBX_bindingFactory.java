package org.openmrs.module.chicaops.xmlBeans.dashboard;

/**
 * Binding factory implementation.
 */
public class JiBX_bindingFactory extends org.jibx.runtime.impl.BindingFactoryBase
    implements org.jibx.runtime.IBindingFactory
{
    /** Static singleton factory instance reference. */
    private static org.jibx.runtime.IBindingFactory m_inst;
    
    /** Binding name. */
    private static final java.lang.String m_bindingName = "binding";
    
    /** Mapped class names (pipe-delimited). */
    private static final java.lang.String m_components =
        "org.openmrs.module.chicaops.xmlBeans.dashboard.DashboardConfig|......StatesToMonitor|......FixTips|......Notification|......ServerChecks|......ForcedOutPWSCheck|......HL7ExportChecks|......ScanChecks|......RuleChecks|......NeverFiredRuleCheck|......UnFiredRuleCheck|......ImmunizationChecks|......ManualCheckinChecks";
    
    /** Access classes for the mappings (pipe-delimited). */
    private static final java.lang.String m_mappingClass =
        "org.openmrs.module.chicaops.xmlBeans.dashboard.JiBX_bindingDashboardConfig_access2|......JiBX_bindingStatesToMonitor_access2|......JiBX_bindingFixTips_access2|......JiBX_bindingNotification_access2|......JiBX_bindingServerChecks_access2|......JiBX_bindingForcedOutPWSCheck_access2|......JiBX_bindingHL7ExportChecks_access2|......JiBX_bindingScanChecks_access2|......JiBX_bindingRuleChecks_access2|......JiBX_bindingNeverFiredRuleCheck_access2|......JiBX_bindingUnFiredRuleCheck_access2|......JiBX_bindingImmunizationChecks_access2|......JiBX_bindingManualCheckinChecks_access2";
    
    /**
     * Constructor.  This just calls the parent class constructor with all of the identification
     * information for the binding.
     */
    private JiBX_bindingFactory() {
        super(m_bindingName, 0, 0, getClassList(), m_components, m_mappingClass,
            m_mappingClass, getNamespaces(), getPrefixes(),
            "dashboardConfig|statesToMonitor|fixTips|notification|serverChecks|forcedOutPWSCheck|hl7ExportChecks|scanChecks|ruleChecks|neverFiredCheck|unFiredCheck|immunizationChecks|manualCheckinChecks",
            "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001", null, "", "", "", "",
            "", new java.lang.String[0]);
    }
    
    /**
     * JiBX version that produced the binding.
     * @return version
     */
    public int getCompilerVersion() {
        return 196608;
    }
    
    /**
     * JiBX distribution that produced the binding.
     * @return distribution name
     */
    public java.lang.String getCompilerDistribution() {
        return "jibx_1_2_1";
    }
    
    /**
     * Get index for class name.
     * @param cname
     * @return index
     */
    public int getTypeIndex(java.lang.String cname) {
        return -1;
    }
    
    /**
     * Static method to get singleton factory instance for binding.
     * @return factory instance
     */
    public static org.jibx.runtime.IBindingFactory getInstance() {
        if (m_inst == null) {
            m_inst = new org.openmrs.module.chicaops.xmlBeans.dashboard.JiBX_bindingFactory();
        }
        return m_inst;
    }
    
    /**
     * Static method to get names of classes included in binding.
     * @return pipe-delimited class names
     */
    private static java.lang.String getClassList() {
        return
            "org.openmrs.module.chicaops.xmlBeans.dashboard.DashboardConfig|......DirectoryCheck|......FixTips|......ForcedOutPWSCheck|......HL7ExportChecks|......ImmunizationChecks|......JiBX_MungeAdapter|......JiBX_bindingDashboardConfig_access|......JiBX_bindingDashboardConfig_access2|......JiBX_bindingFactory|......JiBX_bindingFixTips_access|......JiBX_bindingFixTips_access2|......JiBX_bindingForcedOutPWSCheck_access|......JiBX_bindingForcedOutPWSCheck_access2|......JiBX_bindingHL7ExportChecks_access|......JiBX_bindingHL7ExportChecks_access2|......JiBX_bindingImmunizationChecks_access|......JiBX_bindingImmunizationChecks_access2|......JiBX_bindingManualCheckinChecks_access|......JiBX_bindingManualCheckinChecks_access2|......JiBX_bindingNeverFiredRuleCheck_access|......JiBX_bindingNeverFiredRuleCheck_access2|......JiBX_bindingNotification_access|......JiBX_bindingNotification_access2|......JiBX_bindingRuleChecks_access|......JiBX_bindingRuleChecks_access2|......JiBX_bindingScanChecks_access|......JiBX_bindingScanChecks_access2|......JiBX_bindingServerChecks_access|......JiBX_bindingServerChecks_access2|......JiBX_bindingStatesToMonitor_access|......JiBX_bindingStatesToMonitor_access2|......JiBX_bindingUnFiredRuleCheck_access|......JiBX_bindingUnFiredRuleCheck_access2|......ManualCheckinChecks|......MemoryCheck|......NeverFiredRuleCheck|......Notification|......RuleChecks|......ScanCheck|......ScanChecks|......ServerChecks|......StateToMonitor|......StatesToMonitor|......UnFiredRuleCheck";
    }
    
    /**
     * Static method to get namespace URIs for binding.
     * @return namespace array
     */
    private static java.lang.String[] getNamespaces() {
        return new java.lang.String[] {
            "", "http://www.w3.org/XML/1998/namespace", 
            "http://www.w3.org/2001/XMLSchema-instance"
        };
    }
    
    /**
     * Static method to get prefix definitions for binding.
     * @return prefix array
     */
    private static String[] getPrefixes() {
        return new java.lang.String[] {
            "", "xml", "xsi"
        };
    }
}
