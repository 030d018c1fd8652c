/*
 * Converts a Plus object to and from a "plus" element without attributes, delegating the element
 * body to JiBX_bindingMungeAdapter. Reading moves past the start tag, fills the object from the
 * body and consumes the end tag. Writing emits a closed start tag, the body and the end tag,
 * bracketed by a namespace push and pop for the binding factory.
 */
package org.openmrs.module.atd.xmlBeans;

public class JiBX_bindingPlus_access implements org.jibx.runtime.IUnmarshaller,org.jibx.runtime.IMarshaller
{
    
    /**
     * True only when the name is exactly the fully qualified Plus class name.
     */
    public final boolean isExtension( String name )
    {

        if ( !name.equals( "org.openmrs.module.atd.xmlBeans.Plus" ) )
        {
            return false;
        }
        return true;


    }

    
    /**
     * Lets a caller test for a "plus" start tag before asking for unmarshal.
     */
    public final boolean isPresent( org.jibx.runtime.IUnmarshallingContext ctx ) throws org.jibx.runtime.JiBXException
    {
        
        
        if ( ctx.isAt( null, "plus" ) )
        {
            return true;
        }
        return false;
        
        
    }
    
    
    
    public final Object unmarshal( Object obj, org.jibx.runtime.IUnmarshallingContext ictx ) throws org.jibx.runtime.JiBXException
    {
        
        
        // When no object is supplied, one is created through the adapter; a supplied object is
        // reused.
        if ( obj == null )
        {
            obj = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_9( null, (org.jibx.runtime.impl.UnmarshallingContext) ictx );
        }
        org.openmrs.module.atd.xmlBeans.Plus objx = (org.openmrs.module.atd.xmlBeans.Plus) obj;
        org.jibx.runtime.impl.UnmarshallingContext ctx = ( org.jibx.runtime.impl.UnmarshallingContext ) ictx;
        
        // No attributes are bound, so the parser passes the start tag in a single step.
        ctx.parsePastStartTag( null, "plus" );
        objx = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_11( objx, ctx );
        // Consumes the end tag, leaving the parser positioned for the next sibling.
        ctx.parsePastCurrentEndTag( null, "plus" );
        return objx;
    }
    
    
    
    public final void marshal( Object obj, org.jibx.runtime.IMarshallingContext ictx ) throws org.jibx.runtime.JiBXException
    {
        
        
        ictx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
        org.openmrs.module.atd.xmlBeans.Plus objx = (org.openmrs.module.atd.xmlBeans.Plus) obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext) ictx;
        
        
        // The start tag is closed immediately since this element has no attributes.
        ctx.startTag( 0, "plus" );
        
        
        org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_12( objx, ctx );
        
        
        ctx.endTag( 0, "plus" );
        ictx.popNamespaces();
    }
}
