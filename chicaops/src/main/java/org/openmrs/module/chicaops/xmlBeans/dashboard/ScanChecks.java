package org.openmrs.module.chicaops.xmlBeans.dashboard;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * XML bean holding a list of ScanCheck entries. Marshal and unmarshal delegate to the binding
 * registered under this class's full name.
 */
public class ScanChecks implements IUnmarshallable, IMarshallable 
{

	/**
	 * This is null until it is set or unmarshalled, and getScanChecks returns it as is.
	 */
	private ArrayList<ScanCheck> scanChecks;
	
	public static final String JiBX_bindingList = 
		"|org.openmrs.module.chicaops.xmlBeans.dashboard.JiBX_bindingFactory|";
	
	public ScanChecks()
	{
	}
	
	/**
	 * Sets the scanChecks
	 * 
	 * @param scanChecks ArrayList<ScanCheck>
	 */
	public void setScanChecks(ArrayList<ScanCheck> scanChecks)
	{
		this.scanChecks = scanChecks;
	}
	
	/**
	 * Gets the scanChecks
	 * @return ArrayList<ScanCheck>
	 */
	public ArrayList<ScanCheck> getScanChecks()
	{
		return scanChecks;
	}
	
	/**
	 * JiBX binding method: returns the given instance, or a new one if null
	 */
	public static ScanChecks JiBX_binding_newinstance_1_0(ScanChecks instance, UnmarshallingContext ctx) throws JiBXException 
	{
		// Reusing a passed-in instance lets unmarshalling fill an existing object instead of
		// replacing it.
		if (instance == null) {
			instance = new ScanChecks();
		} 
		return instance;
	}
	
	/**
	 * JiBX binding method: unmarshals the scanChecks list into the instance
	 */
	public static ScanChecks JiBX_binding_unmarshal_1_0(ScanChecks instance, UnmarshallingContext ctx) throws JiBXException 
	{
		// The instance is pushed before the list is read and popped after it, so the context's
		// object stack stays balanced.
		ctx.pushTrackedObject(instance);
		instance.scanChecks = JiBX_MungeAdapter.JiBX_binding_unmarshal_1_5(JiBX_MungeAdapter.JiBX_binding_newinstance_1_0(instance.scanChecks, ctx), ctx);
		ctx.popObject();
		return instance;
	}
	
	/**
	 * Method from IUnmarshallable
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException 
	{		
		ctx.getUnmarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.ScanChecks").unmarshal(this, ctx);
	}
	
	/**
	 * Method from IUnmarshallable
	 */
	public String JiBX_getName() 
	{
		// This must equal the name passed to getUnmarshaller and getMarshaller.
		return "org.openmrs.module.chicaops.xmlBeans.dashboard.ScanChecks";
	}
	
	/**
	 * JiBX binding method: marshals the scanChecks list
	 */
	public static void JiBX_binding_marshal_1_0(ScanChecks instance, MarshallingContext ctx) throws JiBXException 
	{
		ctx.pushObject(instance);
		JiBX_MungeAdapter.JiBX_binding_marshal_1_6(instance.scanChecks, ctx);
		ctx.popObject();
	}
	
	/**
	 * Method from IMarshallable
	 */
	public void marshal(IMarshallingContext ctx) throws JiBXException 
	{
		ctx.getMarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.ScanChecks").marshal(this, ctx);
	}

}
