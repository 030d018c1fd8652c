/*
 * Binds EstimatedScoreValue to an estimatedScoreValue element for the JiBX runtime. Unmarshalling
 * consumes the start tag, lets the adapter fill the nested value, and then consumes the matching
 * end tag. Marshalling writes the start tag, the adapter's output and the end tag, inside a pushed
 * and popped namespace scope. isPresent and isExtension let the runtime test for the element and
 * match this mapping by its exact class name.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingEstimatedScoreValue_access implements IUnmarshaller, IMarshaller {
	
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		// Checks only the current start tag name, in no namespace, and consumes nothing.
		return ctx.isAt(null, "estimatedScoreValue");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		EstimatedScoreValue newobj1 = null;
		if (obj == null) {
			// A null target makes the adapter create the object; a non-null one is cast and filled
			// in place.
			newobj1 = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_22(newobj1, (UnmarshallingContext) ctx);
		} else {
			newobj1 = (EstimatedScoreValue) obj;
		}
		((UnmarshallingContext) ctx).parsePastStartTag(null, "estimatedScoreValue");
		// Runs after the start tag is consumed, so the adapter sees the nested value element
		// first.
		newobj1 = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_22(newobj1, (UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "estimatedScoreValue");
		return newobj1;
	}
	
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		// Balanced by popNamespaces once the end tag has been written.
		ctx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
		EstimatedScoreValue objTyped1 = (EstimatedScoreValue) obj;
		((MarshallingContext) ctx).startTag(0, "estimatedScoreValue");
		JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_22(objTyped1, (MarshallingContext) ctx);
		((MarshallingContext) ctx).endTag(0, "estimatedScoreValue");
		ctx.popNamespaces();
	}
	
	/**
	 * Returns true only when mapName is exactly the EstimatedScoreValue class name.
	 */
	public final boolean isExtension(String mapName) {
		if (!mapName.equals("org.openmrs.module.atd.xmlBeans.EstimatedScoreValue")) {
			return false;
		}
		return true;
	}
}
