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
 * XML bean grouping memory checks and directory checks, read and written through the binding
 * factory named in JiBX_bindingList.
 */
public class ServerChecks implements IUnmarshallable, IMarshallable 
{

	/**
	 * Both lists start empty, so the getters return non-null lists unless a constructor or setter
	 * argument was null.
	 */
	private ArrayList<MemoryCheck> memoryChecks = new ArrayList<MemoryCheck>();
	private ArrayList<DirectoryCheck> directoryChecks = new ArrayList<DirectoryCheck>();
	
	public static final String JiBX_bindingList = 
		"|org.openmrs.module.chicaops.xmlBeans.dashboard.JiBX_bindingFactory|";
	
	public ServerChecks()
	{
	}
	
	/**
	 * Constructor
	 * 
	 * @param memoryChecks ArrayList<MemoryCheck>
	 * @param directoryChecks ArrayList<DirectoryCheck>
	 */
	public ServerChecks(ArrayList<MemoryCheck> memoryChecks, ArrayList<DirectoryCheck> directoryChecks)
	{
		// The lists are stored by reference, not copied, so later changes made by the caller show
		// through here.
		this.memoryChecks = memoryChecks;
		this.directoryChecks = directoryChecks;
	}
	
	/**
	 * Gets memoryChecks
	 * 
	 * @return ArrayList<MemoryCheck>
	 */
	public ArrayList<MemoryCheck> getMemoryChecks()
	{
		return memoryChecks;
	}
	
	/**
	 * Set memoryChecks
	 * 
	 * @param memoryChecks ArrayList<MemoryCheck>
	 */
	public void setMemoryChecks(ArrayList<MemoryCheck> memoryChecks)
	{
		this.memoryChecks = memoryChecks;
	}
	
	/**
	 * Get directoryChecks
	 * 
	 * @return ArrayList<DirectoryCheck>
	 */
	public ArrayList<DirectoryCheck> getDirectoryChecks()
	{
		return directoryChecks;
	}
	
	/**
	 * Set directoryChecks
	 * 
	 * @param directoryChecks ArrayList<DirectoryCheck>
	 */
	public void setDirectoryChecks(ArrayList<DirectoryCheck> directoryChecks)
	{
		this.directoryChecks = directoryChecks;
	}
	
	/**
	 * JiBX binding method: returns the given instance, or a new one if null
	 */
	public static ServerChecks JiBX_binding_newinstance_1_0(ServerChecks instance, UnmarshallingContext ctx) throws JiBXException 
	{
		// Reusing a passed-in instance keeps its existing lists until the unmarshal step
		// overwrites them.
		if (instance == null) {
			instance = new ServerChecks();
		} 
		return instance;
	}
	
	/**
	 * JiBX binding method: unmarshals the memory and directory check lists into the instance
	 */
	public static ServerChecks JiBX_binding_unmarshal_1_0(ServerChecks instance, UnmarshallingContext ctx) throws JiBXException 
	{
		ctx.pushTrackedObject(instance);
		// Memory checks are read before directory checks, which is the order the marshal method
		// writes them. Change both methods together.
		instance.memoryChecks = JiBX_MungeAdapter.JiBX_binding_unmarshal_1_2(JiBX_MungeAdapter.JiBX_binding_newinstance_1_0(instance.memoryChecks, ctx), ctx);
		instance.directoryChecks = JiBX_MungeAdapter.JiBX_binding_unmarshal_1_3(JiBX_MungeAdapter.JiBX_binding_newinstance_1_0(instance.directoryChecks, ctx), ctx);
		ctx.popObject();
		return instance;
	}
	
	/**
	 * Method from IUnmarshallable
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException 
	{		
		ctx.getUnmarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.ServerChecks").unmarshal(this, ctx);
	}
	
	/**
	 * Method from IUnmarshallable
	 */
	public String JiBX_getName() 
	{
		// This must equal the name used for the marshaller and unmarshaller lookups.
		return "org.openmrs.module.chicaops.xmlBeans.dashboard.ServerChecks";
	}
	
	/**
	 * JiBX binding method: marshals the memory and directory check lists
	 */
	public static void JiBX_binding_marshal_1_0(ServerChecks instance, MarshallingContext ctx) throws JiBXException 
	{
		ctx.pushObject(instance);
		// The write order must stay in step with the unmarshal method.
		JiBX_MungeAdapter.JiBX_binding_marshal_1_3(instance.memoryChecks, ctx);
		JiBX_MungeAdapter.JiBX_binding_marshal_1_4(instance.directoryChecks, ctx);
		ctx.popObject();
	}
	
	/**
	 * Method from IMarshallable
	 */
	public void marshal(IMarshallingContext ctx) throws JiBXException 
	{
		ctx.getMarshaller("org.openmrs.module.chicaops.xmlBeans.dashboard.ServerChecks").marshal(this, ctx);
	}

}
