package org.openmrs.module.dss.xmlBeans.physiciannote;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

public class JiBX_bindingFactory extends BindingFactoryBase implements IBindingFactory {
    private static IBindingFactory m_inst;

    private JiBX_bindingFactory() {

        super("binding", 0, 0, getClassList(),
              "org.openmrs.module.dss.xmlBeans.physiciannote.PhysicianNoteConfig|......HeadingOrder",
              "org.openmrs.module.dss.xmlBeans.physiciannote.JiBX_bindingPhysicianNoteConfig_access|......JiBX_bindingHeadingOrder_access",
              "org.openmrs.module.dss.xmlBeans.physiciannote.JiBX_bindingPhysicianNoteConfig_access|......JiBX_bindingHeadingOrder_access",
              new String[] { "", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance" },
              new String[] { "", "xml", "xsi" }, "physicianNoteConfig|headingOrder" ,
              "\u0001\u0001", null, "", "", "", "", "", new String[] { });

    }

    public int getCompilerVersion() {

        return 196608;

    }

    public String getCompilerDistribution() {

        return "jibx_1_2_5-SNAPSHOT";

    }

    public int getTypeIndex(String uri) {

        int index = -1;
        return index;

    }

    public static IBindingFactory getInstance() {

        if (m_inst == null) {
            m_inst = new JiBX_bindingFactory();
        }
        return m_inst;

    }

    private static String getClassList() {

        return "org.openmrs.module.dss.xmlBeans.physiciannote.HeadingOrder|......JiBX_bindingFactory|......JiBX_bindingHeadingOrder_access|......JiBX_bindingHeadingOrder_access1|......JiBX_bindingMungeAdapter|......JiBX_bindingPhysicianNoteConfig_access|......JiBX_bindingPhysicianNoteConfig_access1|......PhysicianNoteConfig";

    }

}
