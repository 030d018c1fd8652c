package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

public class JiBX_bindingFactory extends BindingFactoryBase
    implements IBindingFactory
{
    //
    // Standard implementation of IBindingFactory methods.
    //

    /**
     * Private constructor to initialize base class.
     */
    private JiBX_bindingFactory() {
        super("binding",
            0,
            0,
            getClassList(),
            "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.ServerConfig|......MobileClients|......FormConfig|......PDFImageMerge",
            "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingServerConfig_access2|......JiBX_bindingMobileClients_access2|......JiBX_bindingFormConfig_access2|......JiBX_bindingPDFImageMerge_access2",
            "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingServerConfig_access2|......JiBX_bindingMobileClients_access2|......JiBX_bindingFormConfig_access2|......JiBX_bindingPDFImageMerge_access2",
            new String[] { "", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance" },
            new String[] { "", "xml", "xsi" }, "serverConfig|mobileClients|formConfig|pdfImageMerge", "\u0001\u0001\u0001\u0001", null,
            "", "", "", "", "",
            new String[0]);
    }
    
    /**
     * Get version of the JiBX binding compiler.
     *
     * @return version
     */
    public int getCompilerVersion() {
        return 196608;
    }
    
    /**
     * Get distribution name of the JiBX binding compiler.
     *
     * @return distribution
     */
    public String getCompilerDistribution() {
        return "jibx_1_2_5-SNAPSHOT";
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IBindingFactory#getTypeIndex(java.lang.String)
     */
    public int getTypeIndex(String name) {
        return -1;
    }
    
    //
    // Additional public methods.
    //

    /**
     * Get single factory instance to share.
     *
     * @return instance
     */
    public static IBindingFactory getInstance() {
        if (m_inst == null) {
            m_inst = new JiBX_bindingFactory();
        }
        return m_inst;
    }
    
    //
    // Private method to generate class list.
    //

    private static String getClassList() {
        return "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig|......ImageForm|......ImageMerge|......JiBX_bindingFactory|......JiBX_bindingFormConfig_access|......JiBX_bindingFormConfig_access2|......JiBX_bindingMobileClients_access|......JiBX_bindingMobileClients_access2|......JiBX_bindingMungeAdapter|......JiBX_bindingPDFImageMerge_access|......JiBX_bindingPDFImageMerge_access2|......JiBX_bindingServerConfig_access|......JiBX_bindingServerConfig_access2|......MobileClient|......MobileClients|......MobileForm|......PDFImageMerge|......ServerConfig";
    }
    
    //
    // Instance data.
    //
    
    // singleton instance
    private static IBindingFactory m_inst;

}
