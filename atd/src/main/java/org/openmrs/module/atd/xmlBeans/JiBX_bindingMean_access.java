/*
 * Reads and writes a Mean object as a "mean" element with attributes and a body, handing each part
 * to static methods of JiBX_bindingMungeAdapter. On input it reads attributes at the start tag,
 * then the body, then consumes the end tag; on output it writes the open tag, attributes, closing
 * bracket, body and end tag. A namespace push keyed to the binding factory's class name brackets
 * the output.
 */
package org.openmrs.module.atd.xmlBeans;

public class JiBX_bindingMean_access implements org.jibx.runtime.IUnmarshaller,org.jibx.runtime.IMarshaller
{
    
    /**
     * Matches only the fully qualified Mean class name.
     */
    public final boolean isExtension( String name )
    {
        
        
        if ( !name.equals( "org.openmrs.module.atd.xmlBeans.Mean" ) )
        {
            return false;
        }
        return true;
        
        
    }
    
    
    /**
     * Reports whether the current position is a "mean" start tag.
     */
    public final boolean isPresent( org.jibx.runtime.IUnmarshallingContext ctx ) throws org.jibx.runtime.JiBXException
    {
        
        
        if ( ctx.isAt( null, "mean" ) )
        {
            return true;
        }
        return false;
        
        
    }
    
    
    
    public final Object unmarshal( Object obj, org.jibx.runtime.IUnmarshallingContext ictx ) throws org.jibx.runtime.JiBXException
    {
        
        
        // A null argument makes the adapter build a new Mean; otherwise the given object is
        // populated.
        if ( obj == null )
        {
            obj = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_6( null, (org.jibx.runtime.impl.UnmarshallingContext) ictx );
        }
        org.openmrs.module.atd.xmlBeans.Mean objx = (org.openmrs.module.atd.xmlBeans.Mean) obj;
        org.jibx.runtime.impl.UnmarshallingContext ctx = ( org.jibx.runtime.impl.UnmarshallingContext ) ictx;
        
        ctx.parseToStartTag( null, "mean" );
        // Attribute values are taken while the parser still rests on the start tag, before
        // parsePastStartTag moves beyond it.
        objx = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_unmarshalAttr_1_6( objx, ctx );
        ctx.parsePastStartTag( null, "mean" );
        objx = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_8( objx, ctx );
        // Leaves the parser after "mean"'s closing tag for the parent to continue.
        ctx.parsePastCurrentEndTag( null, "mean" );
        return objx;
    }
    
    
    
    public final void marshal( Object obj, org.jibx.runtime.IMarshallingContext ictx ) throws org.jibx.runtime.JiBXException
    {
        
        
        ictx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
        org.openmrs.module.atd.xmlBeans.Mean objx = (org.openmrs.module.atd.xmlBeans.Mean) obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext) ictx;
        
        // Attributes can only be added until closeStartContent ends the start tag.
        ctx.startTagAttributes( 0, "mean" );
        org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_marshalAttr_1_8( objx, ctx );
        ctx.closeStartContent();
        org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_9( objx, ctx );
        ctx.endTag( 0, "mean" );
        ictx.popNamespaces();
    }
}
