/*
 * Models an equality test, bound to XML as a field element followed by a cn element whose text is
 * the value to compare against, as in the sample above. Static unmarshal reads the nested Field
 * through its registered unmarshaller, then reads the cn text into result. Marshal writes them in
 * the same order, so field must come before cn in the document. The JiBX_access_* methods give the
 * binding direct load and store access to result, alongside the plain getter and setter.
 */
package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/* 
 <eq> 
 	<field system="String" name="systolicBloodPressureLeftArm" dataType="numeric" message="" />
 	<cn>value</cn>
 	</eq>

*/
public class Eq implements IUnmarshallable, IMarshallable {
	
	private Field field;
	
	/**
	 * Raw text of the cn child, kept as a String whatever dataType the field declares.
	 */
	private String result;
	
	public Eq() {
	}
	
	public Field getField() {
		return field;
	}
	
	public void setField(Field field) {
		this.field = field;
	}
	
	public String getResult() {
		return result;
	}
	
	public void setResult(String result) {
		this.result = result;
	}
	
	public void JiBX_access_store_result_1_0(String value) {
		this.result = value;
	}
	
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Eq").unmarshal(this, ctx);
	}
	
	public String JiBX_getName() {
		return "org.openmrs.module.atd.xmlBeans.Eq";
	}
	
	public String JiBX_access_load_result_1_0() {
		return this.result;
	}
	
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Eq").marshal(this, ctx);
	}
	
	static public final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Eq";
	}

	/**
	 * Returns the given object when it is not null, so a caller's existing Eq is filled in place.
	 */
	public static Eq JiBX_binding_newinstance_1_0(Eq eq, UnmarshallingContext ctx)
		throws JiBXException {
		if (eq == null) { 
			eq = new Eq();
		}
		return eq;
	}

	public static Eq JiBX_binding_unmarshal_1_0(Eq eq, UnmarshallingContext ctx)
		throws JiBXException {
		ctx.pushTrackedObject(eq);

		// unmarshal nested object field

		eq.setField((Field)((IUnmarshallingContext)ctx).getUnmarshaller("org.openmrs.module.atd.xmlBeans.Field")
			.unmarshal(eq.getField(), ctx));

		// Assigns the cn text straight to the field, bypassing setResult.
		eq.result = ctx.parseElementText(null,"cn");
		ctx.popObject();
		return eq;
	}

	/**
	 * Writes field before cn, mirroring the read order, so marshalled output parses back into the
	 * same structure.
	 */
	public static void JiBX_binding_marshal_1_0(Eq eq, MarshallingContext ctx)
		throws JiBXException {
		ctx.pushObject(eq);


		// marshal nested object field
		((IMarshallingContext)ctx).getMarshaller("org.openmrs.module.atd.xmlBeans.Field")
			.marshal(eq.getField(), ctx);

		// marshal element content result

		ctx.element(0, "cn", eq.result);
		ctx.popObject();
	}
}
