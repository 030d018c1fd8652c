/*
 * Converts a FormConfig object to and from a "form_config" element with no attributes, handing the
 * element body to JiBX_bindingMungeAdapter. Unmarshalling steps past the start tag, reads the body
 * and consumes the end tag. Marshalling writes a complete start tag, the body and the end tag
 * between a namespace push and pop keyed to the binding factory's name.
 */
package org.openmrs.module.atd.xmlBeans;

public class JiBX_bindingFormConfig_access implements org.jibx.runtime.IUnmarshaller,org.jibx.runtime.IMarshaller
{
    
    /**
     * Accepts only the fully qualified FormConfig class name; any other string gives false.
     */
    public final boolean isExtension( String name )
    {

        if ( !name.equals( "org.openmrs.module.atd.xmlBeans.FormConfig" ) )
        {
            return false;
        }
        return true;


    }

    
    /**
     * Reports whether the current parse position is a "form_config" start tag.
     */
    public final boolean isPresent( org.jibx.runtime.IUnmarshallingContext ctx ) throws org.jibx.runtime.JiBXException
    {
        
        
        if ( ctx.isAt( null, "form_config" ) )
        {
            return true;
        }
        return false;
        
        
    }
    
    
    
    public final Object unmarshal( Object obj, org.jibx.runtime.IUnmarshallingContext ictx ) throws org.jibx.runtime.JiBXException
    {
        
        
        // A null target gets a fresh FormConfig from the adapter; otherwise the caller's object is
        // populated and returned.
        if ( obj == null )
        {
            obj = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_20( null, (org.jibx.runtime.impl.UnmarshallingContext) ictx );
        }
        org.openmrs.module.atd.xmlBeans.FormConfig objx = (org.openmrs.module.atd.xmlBeans.FormConfig) obj;
        org.jibx.runtime.impl.UnmarshallingContext ctx = ( org.jibx.runtime.impl.UnmarshallingContext ) ictx;
        
        // No attributes are bound here, so the start tag is passed in a single step.
        ctx.parsePastStartTag( null, "form_config" );
        objx = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_20( objx, ctx );
        ctx.parsePastCurrentEndTag( null, "form_config" );
        return objx;
    }
    
    
    
    public final void marshal( Object obj, org.jibx.runtime.IMarshallingContext ictx ) throws org.jibx.runtime.JiBXException
    {
        
        
        ictx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
        org.openmrs.module.atd.xmlBeans.FormConfig objx = (org.openmrs.module.atd.xmlBeans.FormConfig) obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext) ictx;
        
        
        // startTag closes the tag immediately, so no attributes can be written on this element.
        ctx.startTag( 0, "form_config" );
        
        
        org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_21( objx, ctx );
        
        
        ctx.endTag( 0, "form_config" );
        // Balances the earlier push so that later output returns to the previous namespace state.
        ictx.popNamespaces();
    }
}
