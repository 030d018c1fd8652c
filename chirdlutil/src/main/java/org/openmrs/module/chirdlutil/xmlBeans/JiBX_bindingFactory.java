package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/**
 * Binding factory class for
 * org.openmrs.module.chirdlutil.xmlBeans.serverconfig.ServerConfig.
 */
public class JiBX_bindingFactory extends BindingFactoryBase implements IBindingFactory {
    /** Singleton binding instance. */
    private static IBindingFactory m_inst;

    /**
     * Get compiler version for binding definition.
     * @return encoded compiler version
     */
    public int getCompilerVersion() {
        return 196608;
    }

    /**
     * Get compiler distribution for binding definition.
     * @return distribution label
     */
    public String getCompilerDistribution() {
        return "jibx_1_2_5-SNAPSHOT";
    }

    /**
     * Get index for type mapping name. Always returns -1.
     * @param name
     * @return index
     */
    public int getTypeIndex(String name) {
        return -1;
    }

    /**
     * Construct factory instance with static data.
     */
    private JiBX_bindingFactory() {
        super("binding", 0, 0, JiBX_bindingFactory.getClassList(),
            "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.ServerConfig|......MobileClients|......FormConfig|......PDFImageMerge",
            "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingServerConfig_access|......JiBX_bindingMobileClients_access|......JiBX_bindingFormConfig_access|......JiBX_bindingPDFImageMerge_access",
            "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingServerConfig_access|......JiBX_bindingMobileClients_access|......JiBX_bindingFormConfig_access|......JiBX_bindingPDFImageMerge_access",
            new String[] { "", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance" },
            new String[] { "", "xml", "xsi" }, "serverConfig|mobileClients|formConfig|pdfImageMerge", "\u0001\u0001\u0001\u0001",
            null, "", "", "", "", "", new String[0]);
    }

    /**
     * Get class list for direct factory resolution. Class names are separated
     * by vertical bars (|).
     * @return class list
     */
    private static String getClassList() {
        return "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig|......ImageForm|......ImageMerge|......JiBX_bindingFactory|......JiBX_bindingFormConfig_access|......JiBX_bindingMobileClients_access|......JiBX_bindingMungeAdapter|......JiBX_bindingPDFImageMerge_access|......JiBX_bindingServerConfig_access|......MobileClient|......MobileClients|......MobileForm|......PDFImageMerge|......ServerConfig";
    }

    /**
     * Get singleton factory instance.
     * @return factory
     */
    public static IBindingFactory getInstance() {
        if (m_inst == null) {
            m_inst = new JiBX_bindingFactory();
        }
        return m_inst;
    }
}
