/*
 * Converts PDFImageMerge objects to and from a pdfImageMerge element with no namespace. unmarshal
 * steps past the opening tag, lets a JiBX_bindingMungeAdapter helper read the element's content,
 * then steps past the closing tag. marshal opens the element, writes the content through a second
 * adapter helper and closes it. These calls must stay in this order, or the reader or writer is
 * left at the wrong position in the document.
 */
package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_bindingPDFImageMerge_access2 implements IUnmarshaller, IMarshaller
{
    
    public JiBX_bindingPDFImageMerge_access2() {

    }
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {

        return ictx.isAt(null, "pdfImageMerge");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
 throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // A null target leads to a new PDFImageMerge from the adapter. Otherwise the passed object
        // is reused and must be a PDFImageMerge.
        if (obj == null) {
            obj = JiBX_bindingMungeAdapter.JiBX_binding_newinstance_1_15(null, ctx);
        }
        org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge inst =
            (org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge)obj;
        ctx.parsePastStartTag(null, "pdfImageMerge");
        inst = JiBX_bindingMungeAdapter.JiBX_binding_unmarshal_1_21(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "pdfImageMerge");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
 throws JiBXException {

        // This pushes the factory's namespace table, so index 0 in startTag means the empty URI.
        // popNamespaces at the end undoes the push.
        ictx.pushNamespaces("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.JiBX_bindingFactory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge inst =
            (org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge)obj;
        ctx.startTag(0, "pdfImageMerge");
        JiBX_bindingMungeAdapter.JiBX_binding_marshal_1_25(inst, ctx);
        ctx.endTag(0, "pdfImageMerge");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        // Only the exact PDFImageMerge class name counts as extended by this mapping. Subclass
        // names and any other names return false.
        if (!mapping.equals("org.openmrs.module.chirdlutil.xmlBeans.serverconfig.PDFImageMerge")) {
            return false;
        }
        return true;
    }
}
