/*
 * Checks the JiBX bindings by reading sample documents and writing them back: a Teleform merge
 * Records document and a form configuration with scores and language answers. Each round trip must
 * reproduce the input string exactly. A Field lacking its required id must be refused with JiBX's
 * missing-attribute message.
 */
package org.openmrs.module.atd.xmlBeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;

import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.JiBXException;
import org.junit.Test;

public class AtdXmlTest {
	
	/**
	 * Covers a Field with taborder, one with substituteEstimate and an empty Field, so the
	 * write-back checks that attributes and empty elements come out in the same form.
	 */
	private static final String RECORDS = "<Records><Title>Teleform merge</Title><Record>"
	        + "<Field id=\"MRN\" taborder=\"1\"><Value>123456</Value></Field>"
	        + "<Field id=\"FirstName\" substituteEstimate=\"true\"><Value>ANN</Value></Field><Field id=\"Blank\"/>"
	        + "</Record></Records>";
	
	/**
	 * Exercises a plus, a mean inside an estimated value, a choose with a cn result and a choose
	 * with a ccode result, so each Then element name must survive the round trip.
	 */
	private static final String FORM_CONFIG = "<form_config><scores>"
	        + "<score><maxBlankFieldsAllowed>2</maxBlankFieldsAllowed><concept system=\"X\" name=\"PSC_SCORE\"/>"
	        + "<value><plus><Field id=\"a\"/><Field id=\"b\"/></plus></value>"
	        + "<estimatedScoreValue><value><mean excludeEmpty=\"true\"><Field id=\"a\"/></mean></value></estimatedScoreValue></score>"
	        + "<score><concept system=\"X\" name=\"PSC_RESULT\"/><value><choose><if><geq><Field id=\"PSC_SCORE\"/><cn>28</cn></geq></if>"
	        + "<then><cn>positive</cn></then></choose></value></score>"
	        + "<score><concept system=\"X\" name=\"CODE\"/><value><choose><if><eq><Field id=\"a\"/><cn>1</cn></eq></if>"
	        + "<then><ccode>C1</ccode></then></choose></value></score>"
	        + "</scores><language_answers><language name=\"Spanish\"><Field id=\"a\"><Value>Nunca</Value></Field></language>"
	        + "</language_answers></form_config>";
	
	private final IBindingFactory factory;
	
	public AtdXmlTest() throws JiBXException {
		// The factory comes from Records but also reads and writes the form configuration, so both
		// root elements must belong to this one binding.
		factory = BindingDirectory.getFactory(Records.class);
	}
	
	private Object read(String xml) throws JiBXException {
		return factory.createUnmarshallingContext().unmarshalDocument(new StringReader(xml), null);
	}
	
	private String write(Object bean) throws JiBXException {
		StringWriter out = new StringWriter();
		IMarshallingContext ctx = factory.createMarshallingContext();
		ctx.setOutput(out);
		ctx.marshalDocument((IMarshallable) bean);
		return out.toString();
	}
	
	@Test
	public void recordsAreReadAndWrittenBack() throws Exception {
		Records records = (Records) read(RECORDS);
		assertEquals("Teleform merge", records.getTitle());
		Field mrn = records.getRecord().getFields().get(0);
		assertEquals("MRN", mrn.getId());
		assertEquals("123456", mrn.getValue());
		assertEquals(RECORDS, write(records));
	}
	
	@Test
	public void formConfigIsReadAndWrittenBack() throws Exception {
		FormConfig config = (FormConfig) read(FORM_CONFIG);
		Score result = config.getScores().getScores().get(1);
		assertEquals("PSC_RESULT", result.getConcept().getName());
		assertEquals("28", result.getValue().getChoose().getIf().getGeq().getResult());
		assertEquals(FORM_CONFIG, write(config));
	}
	
	@Test
	public void aFieldWithoutItsRequiredIdIsRefused() {
		try {
			read("<Records><Record><Field/></Record></Records>");
			fail();
		}
		catch (JiBXException e) {
			// Checking the message pins the refusal to the missing id rather than to some other
			// parse error.
			assertTrue(e.getMessage(), e.getMessage().contains("Missing required attribute \"id\""));
		}
	}
}
