/*
 * Maps a Geq object to and from a "geq" element without attributes, delegating its children to
 * JiBX_bindingMungeAdapter. Reading passes the start tag, fills the object from the body and
 * consumes the end tag. Writing emits a closed start tag, the body and the end tag, wrapped in a
 * namespace push and pop for the binding factory.
 */
package org.openmrs.module.atd.xmlBeans;

public class JiBX_bindingGeq_access implements org.jibx.runtime.IUnmarshaller,org.jibx.runtime.IMarshaller
{
    
    /**
     * True only for the exact fully qualified Geq class name.
     */
    public final boolean isExtension( String name )
    {

        if ( !name.equals( "org.openmrs.module.atd.xmlBeans.Geq" ) )
        {
            return false;
        }
        return true;


    }

    
    /**
     * Lets callers check for a "geq" start tag before committing to unmarshal.
     */
    public final boolean isPresent( org.jibx.runtime.IUnmarshallingContext ctx ) throws org.jibx.runtime.JiBXException
    {
        
        
        if ( ctx.isAt( null, "geq" ) )
        {
            return true;
        }
        return false;
        
        
    }
    
    
    
    public final Object unmarshal( Object obj, org.jibx.runtime.IUnmarshallingContext ictx ) throws org.jibx.runtime.JiBXException
    {
        
        
        // Creates the Geq through the adapter only when none was passed in; a passed object is
        // reused as is.
        if ( obj == null )
        {
            obj = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_18( null, (org.jibx.runtime.impl.UnmarshallingContext) ictx );
        }
        org.openmrs.module.atd.xmlBeans.Geq objx = (org.openmrs.module.atd.xmlBeans.Geq) obj;
        org.jibx.runtime.impl.UnmarshallingContext ctx = ( org.jibx.runtime.impl.UnmarshallingContext ) ictx;
        
        // Because there are no attributes, the parser moves straight past the start tag into the
        // body.
        ctx.parsePastStartTag( null, "geq" );
        objx = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_18( objx, ctx );
        // Leaves the parser after the closing tag so the enclosing element can continue.
        ctx.parsePastCurrentEndTag( null, "geq" );
        return objx;
    }
    
    
    
    public final void marshal( Object obj, org.jibx.runtime.IMarshallingContext ictx ) throws org.jibx.runtime.JiBXException
    {
        
        
        ictx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
        org.openmrs.module.atd.xmlBeans.Geq objx = (org.openmrs.module.atd.xmlBeans.Geq) obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext) ictx;
        
        
        // A closed start tag is written, since nothing goes on it as attributes.
        ctx.startTag( 0, "geq" );
        
        
        org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_19( objx, ctx );
        
        
        ctx.endTag( 0, "geq" );
        ictx.popNamespaces();
    }
}
