package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/*
 * Factory for getting IBindingDirectory implementation.
 */
public class JiBX_bindingFactory extends BindingFactoryBase
    implements IBindingFactory
{
    /** Static instance of factory class. */
    private static IBindingFactory m_inst;
    
    /**
     * Private constructor to initialize the superclass with the correct parameters.
     * This should only be called by the other methods of this class.
     */
    private JiBX_bindingFactory() {
        super(
        "binding", 
        0, 
        0, 
        getClassList(), 
        "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.ServerConfig|......MobileClients|......FormConfig|......PDFImageMerge", 
        "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingServerConfig_access1|......JiBX_bindingMobileClients_access1|......JiBX_bindingFormConfig_access1|......JiBX_bindingPDFImageMerge_access1", 
        "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingServerConfig_access1|......JiBX_bindingMobileClients_access1|......JiBX_bindingFormConfig_access1|......JiBX_bindingPDFImageMerge_access1", 
        new String[] { "", 
            "http://www.w3.org/XML/1998/namespace", 
            "http://www.w3.org/2001/XMLSchema-instance" }, 
        new String[] { "",
            "xml",
            "xsi" }, 
        "serverConfig|mobileClients|formConfig|pdfImageMerge", 
        "\u0001\u0001\u0001\u0001", 
        null, 
        "", 
        "", 
        "", 
        "", 
        "", 
        new String[] { 
        });
    }
    
    /**
     * Get information on the compiler which generated the binding code.
     * 
     * @return compiler info
     */
    public int getCompilerVersion()
    {
        return 196608;
    }
    
    /**
     * Get distribution info for the JiBX compiler.
     * 
     * @return compiler distribution
     */
    public String getCompilerDistribution() {
        return "jibx_1_2_5-SNAPSHOT";
    }
    
    /**
     * Get mapping index for unmarshalling user type names.
     * 
     * @param utname user type name
     * @return mapping index, always -1 for this binding
     */
    public int getTypeIndex(String utname) {
        return -1;
    }
    
    /**
     * Get factory instance.
     * 
     * @return instance
     */
    public static IBindingFactory getInstance() {
        if (m_inst == null) {
            m_inst = new JiBX_bindingFactory();
        }
        return m_inst;
    }
    
    /**
     * Get the interface/class list for this factory.
     * 
     * @return compacted class list
     */
    private static String getClassList() {
        StringBuffer buff = new StringBuffer();
        buff.append("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig|......ImageForm|......ImageMerge|......");
        buff.append("JiBX_bindingFactory|......JiBX_bindingFormConfig_access1|......JiBX_bindingFormConfig_access2|......");
        buff.append("JiBX_bindingMobileClients_access1|......JiBX_bindingMobileClients_access2|......");
        buff.append("JiBX_bindingMungeAdapter|......JiBX_bindingPDFImageMerge_access1|......JiBX_bindingPDFImageMerge_access2|......");
        buff.append("JiBX_bindingServerConfig_access1|......JiBX_bindingServerConfig_access2|......MobileClient|......");
        buff.append("MobileClients|......MobileForm|......PDFImageMerge|......ServerConfig");
        return buff.toString();
    }
}
