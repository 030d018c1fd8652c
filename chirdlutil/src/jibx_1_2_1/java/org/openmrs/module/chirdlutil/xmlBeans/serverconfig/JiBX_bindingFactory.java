package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

public class JiBX_bindingFactory extends org.jibx.runtime.impl.BindingFactoryBase implements
		org.jibx.runtime.IBindingFactory {
	
	private JiBX_bindingFactory() {
		super("binding", 0, 0, getClassList(),
				"org.openmrs.module.chirdlutil.xmlBeans.serverconfig.ServerConfig|......MobileClients|......FormConfig",
				"org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingServerConfig_access1|......JiBX_bindingMobileClients_access1|......JiBX_bindingFormConfig_access1",
				"org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingServerConfig_access1|......JiBX_bindingMobileClients_access1|......JiBX_bindingFormConfig_access1",
				new String[] { "", "http://www.w3.org/XML/1998/namespace",
						"http://www.w3.org/2001/XMLSchema-instance" },
				new String[] { "", "xml", "xsi" }, "serverConfig|mobileClients|formConfig",
				"\u0001\u0001\u0001", null, "", "", "", "", "", new String[] {});
	}
	
	public int getCompilerVersion() {
		return 196608;
	}
	
	public String getCompilerDistribution() {
		return "jibx_1_2_1";
	}
	
	public int getTypeIndex(String s) {
		return -1;
	}
	
	// instance holder
	private static org.jibx.runtime.IBindingFactory m_inst;
	
	/**
	 * Get static instance of binding factory.
	 * @return factory
	 */
	public static org.jibx.runtime.IBindingFactory getInstance() {
		if (m_inst == null) {
			m_inst = new JiBX_bindingFactory();
		}
		return m_inst;
	}
	
	// class list generator
	private static String getClassList() {
		return "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.FormConfig|......JiBX_MungeAdapter|......JiBX_bindingFactory|......JiBX_bindingFormConfig_access1|......JiBX_bindingFormConfig_access2|......JiBX_bindingMobileClients_access1|......JiBX_bindingMobileClients_access2|......JiBX_bindingServerConfig_access1|......JiBX_bindingServerConfig_access2|......MobileClient|......MobileClients|......MobileForm|......ServerConfig";
	}
	
}
