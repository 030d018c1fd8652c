package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

/**
 * Binding factory for the JiBX customized Java to XML binding.
 */

public class JiBX_bindingFactory extends org.jibx.runtime.impl.BindingFactoryBase implements
        org.jibx.runtime.IBindingFactory
{
    private static org.jibx.runtime.IBindingFactory m_inst;
    
    private JiBX_bindingFactory() {
        super("binding", 0, 0,
            org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingFactory.getClassList(),
            "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.ServerConfig|......MobileClients|......FormConfig|......PDFImageMerge",
            "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingServerConfig_access2|......JiBX_bindingMobileClients_access2|......JiBX_bindingFormConfig_access2|......JiBX_bindingPDFImageMerge_access2",
            "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingServerConfig_access2|......JiBX_bindingMobileClients_access2|......JiBX_bindingFormConfig_access2|......JiBX_bindingPDFImageMerge_access2",
            new String[] { "", "http://www.w3.org/XML/1998/namespace",
                "http://www.w3.org/2001/XMLSchema-instance" },
            new String[] { "", "xml", "xsi" }, "serverConfig|mobileClients|formConfig|pdfImageMerge",
            "\u0001\u0001\u0001\u0001", null, "", "", "",
            "", "", new String[] {  });
    }
    
    public int getCompilerVersion() {
        return 196608;
    }
    
    public String getCompilerDistribution() {
        return "jibx_1_2_5-SNAPSHOT";
    }
    
    public int getTypeIndex(String name) {
        return -1;
    }
    
    public static org.jibx.runtime.IBindingFactory getInstance() {
        if (m_inst == null) m_inst = new org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingFactory();
        return m_inst;
    }
    
    private static String getClassList() {
        return
        "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig|......ImageForm|......ImageMerge|......JiBX_bindingFactory|......JiBX_bindingFormConfig_access1|......JiBX_bindingFormConfig_access2|......JiBX_bindingMobileClients_access1|......JiBX_bindingMobileClients_access2|......JiBX_bindingMungeAdapter|......JiBX_bindingPDFImageMerge_access1|......JiBX_bindingPDFImageMerge_access2|......JiBX_bindingServerConfig_access1|......JiBX_bindingServerConfig_access2|......MobileClient|......MobileClients|......MobileForm|......PDFImageMerge|......ServerConfig";
    }
}
