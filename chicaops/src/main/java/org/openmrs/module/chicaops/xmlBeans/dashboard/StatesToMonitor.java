/*
 * Holds a list of StateToMonitor entries and moves it to and from XML through the JiBX runtime.
 * The public marshal and unmarshal methods look up the handler registered under this class's full
 * name, and that handler calls the static binding methods. Unmarshalling gets an instance from the
 * newinstance method, then fills the list between a push and a pop of the context's object.
 * Marshalling writes the list the same way.
 */
package org.openmrs.module.chicaops.xmlBeans.dashboard;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class StatesToMonitor implements IUnmarshallable, IMarshallable 
{
	
	/**
	 * Null until setStatesToMonitor or unmarshalling assigns it; the getter returns this same list
	 * object.
	 */
	private ArrayList<StateToMonitor> statesToMonitor;
	
	public static final String JiBX_bindingList = 
		"|org.openmrs.module.chicaops.xmlBeans.dashboard.JiBX_bindingFactory|";
	
	public StatesToMonitor()
	{
	}
	
	/**
	 * Sets the statesToMonitors
	 * 
	 * @param statesToMonitor ArrayList<StateToMonitor>
	 */
	public void setStatesToMonitor(ArrayList<StateToMonitor> statesToMonitor)
	{
		this.statesToMonitor = statesToMonitor;
	}
	
	/**
	 * Gets the statesToMonitors
	 * 
	 * @return ArrayList<StateToMonitor>
	 */
	public ArrayList<StateToMonitor> getStatesToMonitor()
	{
		return statesToMonitor;
	}
	
	/**
	 * JiBX binding method: returns the given instance, or a new one if null
	 */
	public static StatesToMonitor JiBX_binding_newinstance_1_0(StatesToMonitor instance, UnmarshallingContext ctx) throws JiBXException 
	{
		// Reuses a caller-supplied object so unmarshalling can fill it; only a null argument
		// creates a new one.
		if (instance == null) {
			instance = new StatesToMonitor();
		} 
		return instance;
	}
	
	/**
	 * JiBX binding method: unmarshals the statesToMonitor list into the instance
	 */
	public static StatesToMonitor JiBX_binding_unmarshal_1_0(StatesToMonitor instance, UnmarshallingContext ctx) throws JiBXException 
	{
		// Must be matched by popObject below so the context's object stack stays balanced.
		ctx.pushTrackedObject(instance);
		// The current list, possibly null, goes to the adapter's newinstance method, and the
		// filled result replaces the field.
		instance.statesToMonitor = JiBX_MungeAdapter.JiBX_binding_unmarshal_1_0(JiBX_MungeAdapter.JiBX_binding_newinstance_1_0(instance.statesToMonitor, ctx), ctx);
		ctx.popObject();
		return instance;
	}
	
	/**
	 * Method from IUnmarshallable
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException 
	{		
		// This name must match JiBX_getName and the registered binding, or the lookup fails.
		ctx.getUnmarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.StatesToMonitor").unmarshal(this, ctx);
	}
	
	/**
	 * Method from IUnmarshallable
	 */
	public String JiBX_getName() 
	{
		return "org.openmrs.module.chicaops.xmlBeans.dashboard.StatesToMonitor";
	}
	
	/**
	 * JiBX binding method: marshals the statesToMonitor list
	 */
	public static void JiBX_binding_marshal_1_0(StatesToMonitor instance, MarshallingContext ctx) throws JiBXException 
	{
		ctx.pushObject(instance);
		JiBX_MungeAdapter.JiBX_binding_marshal_1_0(instance.statesToMonitor, ctx);
		ctx.popObject();
	}
	
	/**
	 * Method from IMarshallable
	 */
	public void marshal(IMarshallingContext ctx) throws JiBXException 
	{
		ctx.getMarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.StatesToMonitor").marshal(this, ctx);
	}

}
