/*
 * Reads and writes a Field object as a "Field" element that has both attributes and body content,
 * handing the per-field work to static methods of JiBX_bindingMungeAdapter. Unmarshalling stops on
 * the start tag to read attributes, then reads the body and consumes the end tag. Marshalling
 * follows the same order inside a namespace push and pop keyed to the binding factory's class
 * name.
 */
package org.openmrs.module.atd.xmlBeans;

public class JiBX_bindingField_access implements org.jibx.runtime.IUnmarshaller,org.jibx.runtime.IMarshaller
{
    
    /**
     * Matches only the exact fully qualified Field class name; a null name throws
     * NullPointerException from equals.
     */
    public final boolean isExtension( String name )
    {
        
        
        if ( !name.equals( "org.openmrs.module.atd.xmlBeans.Field" ) )
        {
            return false;
        }
        return true;
        
        
    }
    
    
    /**
     * True only when the parser sits at a "Field" start tag, so a caller can test before calling
     * unmarshal.
     */
    public final boolean isPresent( org.jibx.runtime.IUnmarshallingContext ctx ) throws org.jibx.runtime.JiBXException
    {
        
        
        if ( ctx.isAt( null, "Field" ) )
        {
            return true;
        }
        return false;
        
        
    }
    
    
    public final Object unmarshal( Object obj, org.jibx.runtime.IUnmarshallingContext ictx ) throws org.jibx.runtime.JiBXException
    {
        
        
        // With no target supplied, the adapter builds a new Field; a supplied object is filled in
        // place and must be a Field, or the cast below throws.
        if ( obj == null )
        {
            obj = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_4( null, (org.jibx.runtime.impl.UnmarshallingContext) ictx );
        }
        org.openmrs.module.atd.xmlBeans.Field objx = (org.openmrs.module.atd.xmlBeans.Field) obj;
        org.jibx.runtime.impl.UnmarshallingContext ctx = ( org.jibx.runtime.impl.UnmarshallingContext ) ictx;
        
        ctx.parseToStartTag( null, "Field" );
        // Attributes have to be read here, while the parser is still on the start tag, because
        // parsePastStartTag moves beyond them.
        objx = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_unmarshalAttr_1_4( objx, ctx );
        ctx.parsePastStartTag( null, "Field" );
        objx = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_4( objx, ctx );
        // Consuming the end tag leaves the parser just after this element, ready for a sibling or
        // the parent's end.
        ctx.parsePastCurrentEndTag( null, "Field" );
        return objx;
    }
    
    
    
    public final void marshal( Object obj, org.jibx.runtime.IMarshallingContext ictx ) throws org.jibx.runtime.JiBXException
    {
        
        
        ictx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
        org.openmrs.module.atd.xmlBeans.Field objx = (org.openmrs.module.atd.xmlBeans.Field) obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext) ictx;
        
        // The start tag is left open so the adapter can add attributes; closeStartContent must run
        // before any body content is written.
        ctx.startTagAttributes( 0, "Field" );
        org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_marshalAttr_1_4( objx, ctx );
        ctx.closeStartContent();
        org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_5( objx, ctx );
        ctx.endTag( 0, "Field" );
        ictx.popNamespaces();
    }
}
