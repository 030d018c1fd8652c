package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Pairs one If condition with one Then outcome. JiBX reads and writes it through the "choose"
 * element mapping.
 */
public class Choose implements IUnmarshallable, IMarshallable {
	
	private If _if;
	
	private Then then;
	
	public Choose() {
	}
	
	public If getIf() {
		return _if;
	}
	
	public void setIf(If _if) {
		this._if = _if;
	}
	
	public Then getThen() {
		return then;
	}
	
	public void setThen(Then then) {
		this.then = then;
	}
	
	/**
	 * Fills this instance in place. The lookup key must equal JiBX_getName, or no unmarshaller is
	 * found.
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("org.openmrs.module.atd.xmlBeans.Choose").unmarshal(this, ctx);
	}
	
	public String JiBX_getName() {
		return "org.openmrs.module.atd.xmlBeans.Choose";
	}
	
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("org.openmrs.module.atd.xmlBeans.Choose").marshal(this, ctx);
	}
	
	/**
	 * Names the binding factory that the marshallers are registered under.
	 */
	static public final String JiBX_bindingList = "|org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory|";

	public String JiBX_className() {
		return "org.openmrs.module.atd.xmlBeans.Choose";
	}
}
