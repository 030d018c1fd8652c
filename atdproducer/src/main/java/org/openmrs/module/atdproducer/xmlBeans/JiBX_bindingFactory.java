package org.openmrs.module.atdproducer.xmlBeans;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

public class JiBX_bindingFactory extends BindingFactoryBase implements
        IBindingFactory {

    /** Singleton instance of factory class. */
    private static IBindingFactory m_inst;

    /**
     * Constructor.
     */
    private JiBX_bindingFactory() {
        super("binding", 0, 0, getClassList(),
                "org.openmrs.module.atdproducer.xmlBeans.Records|.....Record|.....Field",
                "org.openmrs.module.atdproducer.xmlBeans.JiBX_bindingRecords_access1|.....JiBX_bindingRecord_access1|.....JiBX_bindingField_access1",
                "org.openmrs.module.atdproducer.xmlBeans.JiBX_bindingRecords_access1|.....JiBX_bindingRecord_access1|.....JiBX_bindingField_access1",
                new String[] { "", "http://www.w3.org/XML/1998/namespace",
                        "http://www.w3.org/2001/XMLSchema-instance" }, new String[] {
                        "", "xml", "xsi" },
                "Records|Record|Field",
                "\u0001\u0001\u0001", null, "", "", "", "",
                "", new String[0]);
    }

    /**
     * Get binding compiler version information.
     *
     * @return version
     */

    public int getCompilerVersion() {
        return 196608;
    }

    /**
     * Get binding compiler distribution name.
     *
     * @return distribution name
     */

    public String getCompilerDistribution() {
        return "jibx_1_2_1";
    }

    /**
     * Get index of named mapping type.
     *
     * @param name type name
     * @return binding index
     */

    public int getTypeIndex(String name) {
        return -1;
    }

    /**
     * Returns the singleton factory instance, creating it on first use.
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
     * Internal method to generate list of class names for registration.
     *
     * @return class list
     */
    private static String getClassList() {
        return "org.openmrs.module.atdproducer.xmlBeans.Field|.....JiBX_MungeAdapter|.....JiBX_bindingFactory|.....JiBX_bindingField_access1|.....JiBX_bindingField_access2|.....JiBX_bindingRecord_access1|.....JiBX_bindingRecord_access2|.....JiBX_bindingRecords_access1|.....JiBX_bindingRecords_access2|.....Record|.....Records";
    }
}
