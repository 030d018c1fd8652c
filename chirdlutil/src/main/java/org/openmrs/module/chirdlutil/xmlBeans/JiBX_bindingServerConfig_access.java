/*
 * Reads and writes a ServerConfig object as a "serverConfig" XML element through the JiBX runtime,
 * passing the element's content to static helpers on JiBX_bindingMungeAdapter. Unmarshalling
 * creates an instance when none is given, consumes the start tag, fills the instance, then
 * consumes the end tag. Marshalling mirrors this, pushing namespaces before writing and popping
 * them afterwards.
 */
package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingServerConfig_access implements IUnmarshaller, IMarshaller {

	/**
	 * Returns true only when the parser is positioned at a serverConfig start tag with no
	 * namespace.
	 */
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "serverConfig");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
		throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		if (obj == null) {
			obj = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_0(null, ctx);
		}
		ServerConfig instance = (ServerConfig)obj;
		ctx.parsePastStartTag(null, "serverConfig");
		// The method returns whatever object the helper gives back, not necessarily the one passed
		// in.
		ServerConfig textObject = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_0(instance, ctx);
		ctx.parsePastCurrentEndTag(null, "serverConfig");
		return textObject;
	}

	public final void marshal(Object obj, IMarshallingContext ictx)
			throws JiBXException {
		ictx.pushNamespaces("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingFactory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		ServerConfig instance = (ServerConfig)obj;
		ctx.startTag(0, "serverConfig");
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_0(instance, ctx);
		ctx.endTag(0, "serverConfig");
		// Must pair with the push above so later elements see the caller's namespaces again.
		ictx.popNamespaces();
	}

	/**
	 * Only the exact ServerConfig class name counts; any other mapping name returns false.
	 */
	public final boolean isExtension(String mapping) {
		return !!mapping.equals("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.ServerConfig");
	}

}
