/*
 * Maps a Language object to and from a "language" element carrying attributes and body content,
 * using static methods of JiBX_bindingMungeAdapter for each part. Unmarshalling halts on the start
 * tag to read attributes, then steps into the body and finally consumes the end tag. Marshalling
 * opens the tag, writes attributes, closes the start tag, writes the body and ends the element,
 * all within one namespace push and pop.
 */
package org.openmrs.module.atd.xmlBeans;

public class JiBX_bindingLanguage_access implements org.jibx.runtime.IUnmarshaller,org.jibx.runtime.IMarshaller
{
    
    /**
     * True only for the exact fully qualified Language class name; a null name throws
     * NullPointerException.
     */
    public final boolean isExtension( String name )
    {

        if ( !name.equals( "org.openmrs.module.atd.xmlBeans.Language" ) )
        {
            return false;
        }
        return true;


    }

    
    /**
     * Checks whether the parser sits at a "language" start tag.
     */
    public final boolean isPresent( org.jibx.runtime.IUnmarshallingContext ctx ) throws org.jibx.runtime.JiBXException
    {
        
        
        if ( ctx.isAt( null, "language" ) )
        {
            return true;
        }
        return false;
        
        
    }
    
    
    
    public final Object unmarshal( Object obj, org.jibx.runtime.IUnmarshallingContext ictx ) throws org.jibx.runtime.JiBXException
    {
        
        
        // The adapter creates a Language only when the caller passes null; otherwise the passed
        // object is filled.
        if ( obj == null )
        {
            obj = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_25( null, (org.jibx.runtime.impl.UnmarshallingContext) ictx );
        }
        org.openmrs.module.atd.xmlBeans.Language objx = (org.openmrs.module.atd.xmlBeans.Language) obj;
        org.jibx.runtime.impl.UnmarshallingContext ctx = ( org.jibx.runtime.impl.UnmarshallingContext ) ictx;
        
        ctx.parseToStartTag( null, "language" );
        // Attributes are read while still on the start tag; moving past it first would lose access
        // to them.
        objx = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_unmarshalAttr_1_25( objx, ctx );
        ctx.parsePastStartTag( null, "language" );
        objx = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_26( objx, ctx );
        // Consumes the end tag so the parser continues after this element.
        ctx.parsePastCurrentEndTag( null, "language" );
        return objx;
    }
    
    
    
    public final void marshal( Object obj, org.jibx.runtime.IMarshallingContext ictx ) throws org.jibx.runtime.JiBXException
    {
        
        
        ictx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
        org.openmrs.module.atd.xmlBeans.Language objx = (org.openmrs.module.atd.xmlBeans.Language) obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext) ictx;
        
        // Leaves the start tag open for attributes, which must all be written before
        // closeStartContent.
        ctx.startTagAttributes( 0, "language" );
        org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_marshalAttr_1_26( objx, ctx );
        ctx.closeStartContent();
        org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_26( objx, ctx );
        ctx.endTag( 0, "language" );
        ictx.popNamespaces();
    }
}
