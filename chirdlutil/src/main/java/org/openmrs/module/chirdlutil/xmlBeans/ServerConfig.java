/*
 * Roots the serverconfig object tree that JiBX marshals and unmarshals, holding the mobile
 * clients, form configuration and PDF image merges.
 */
package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * The server configuration: mobile clients, form configuration and PDF image merges. Bound to XML by the serverconfig JiBX binding.
 */
public class ServerConfig implements IMarshallable {

	/**
	 * BindingDirectory.getFactory reads this static field to find the binding factory class for
	 * ServerConfig. The value must match that factory's name exactly.
	 */
	public static final String JiBX_bindingList = "|org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingFactory|";

	private MobileClients mobileClients;

	private FormConfig formConfig;

	private PDFImageMerge pdfImageMerge;

	public MobileClients JiBX_access_load_mobileClients_1_0() {
		return mobileClients;
	}

	public void JiBX_access_store_mobileClients_1_0(MobileClients value) {
		mobileClients = value;
	}

	public FormConfig JiBX_access_load_formConfig_1_0() {
		return formConfig;
	}

	public void JiBX_access_store_formConfig_1_0(FormConfig value) {
		formConfig = value;
	}

	public PDFImageMerge JiBX_access_load_pdfImageMerge_1_0() {
		return pdfImageMerge;
	}

	public void JiBX_access_store_pdfImageMerge_1_0(PDFImageMerge value) {
		pdfImageMerge = value;
	}

	/**
	 * The fully qualified class name is the key under which the binding registers ServerConfig's
	 * marshaller.
	 */
	public String JiBX_getName() {
		return "org.openmrs.module.chirdlutil.xmlBeans.serverconfig.ServerConfig";
	}

	/**
	 * Delegates to the marshaller registered in the context for that name. The context therefore
	 * has to come from this binding's factory.
	 */
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller(JiBX_getName()).marshal(this, ctx);
	}
}
