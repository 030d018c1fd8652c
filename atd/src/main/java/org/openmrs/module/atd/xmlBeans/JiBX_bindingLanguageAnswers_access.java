/*
 * Converts a LanguageAnswers object to and from a "language_answers" element that has no
 * attributes, delegating the body to JiBX_bindingMungeAdapter. Reading passes the start tag, reads
 * the body and consumes the end tag; writing emits the full element between a namespace push and
 * pop. The adapter method used to read the body and the one used to write it share the same
 * numeric suffix.
 */
package org.openmrs.module.atd.xmlBeans;

public class JiBX_bindingLanguageAnswers_access implements org.jibx.runtime.IUnmarshaller,org.jibx.runtime.IMarshaller
{
    
    /**
     * Accepts only the fully qualified LanguageAnswers class name.
     */
    public final boolean isExtension( String name )
    {

        if ( !name.equals( "org.openmrs.module.atd.xmlBeans.LanguageAnswers" ) )
        {
            return false;
        }
        return true;


    }

    
    /**
     * True only at a "language_answers" start tag, letting callers probe before unmarshalling.
     */
    public final boolean isPresent( org.jibx.runtime.IUnmarshallingContext ctx ) throws org.jibx.runtime.JiBXException
    {
        
        
        if ( ctx.isAt( null, "language_answers" ) )
        {
            return true;
        }
        return false;
        
        
    }
    
    
    
    public final Object unmarshal( Object obj, org.jibx.runtime.IUnmarshallingContext ictx ) throws org.jibx.runtime.JiBXException
    {
        
        
        // When no object is given, the adapter supplies a new LanguageAnswers; a given object must
        // be of that type or the cast throws.
        if ( obj == null )
        {
            obj = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_24( null, (org.jibx.runtime.impl.UnmarshallingContext) ictx );
        }
        org.openmrs.module.atd.xmlBeans.LanguageAnswers objx = (org.openmrs.module.atd.xmlBeans.LanguageAnswers) obj;
        org.jibx.runtime.impl.UnmarshallingContext ctx = ( org.jibx.runtime.impl.UnmarshallingContext ) ictx;
        
        // With no attributes to read, the start tag is skipped in one step.
        ctx.parsePastStartTag( null, "language_answers" );
        objx = org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_25( objx, ctx );
        // After this the parser stands past the closing tag, so a sibling element can be read
        // next.
        ctx.parsePastCurrentEndTag( null, "language_answers" );
        return objx;
    }
    
    
    
    public final void marshal( Object obj, org.jibx.runtime.IMarshallingContext ictx ) throws org.jibx.runtime.JiBXException
    {
        
        
        ictx.pushNamespaces("org.openmrs.module.atd.xmlBeans.JiBX_bindingFactory");
        org.openmrs.module.atd.xmlBeans.LanguageAnswers objx = (org.openmrs.module.atd.xmlBeans.LanguageAnswers) obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext) ictx;
        
        
        // The tag is closed right away because this element carries no attributes.
        ctx.startTag( 0, "language_answers" );
        
        
        org.openmrs.module.atd.xmlBeans.JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_25( objx, ctx );
        
        
        ctx.endTag( 0, "language_answers" );
        // Restores the namespace state saved by the push at the start of marshal.
        ictx.popNamespaces();
    }
}
