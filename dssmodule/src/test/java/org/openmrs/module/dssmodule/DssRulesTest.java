/*
 * Evaluates the mcad16 to mcad19 logic rules for a saved patient named Ann, with and without a
 * coded protein-feed obs. Each rule result joins the feed answer and a per-question message naming
 * the patient.
 */
package org.openmrs.module.dssmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.openmrs.Concept;
import org.openmrs.ConceptAnswer;
import org.openmrs.Obs;
import org.openmrs.Patient;
import org.openmrs.PersonName;
import org.openmrs.api.context.Context;
import org.openmrs.logic.LogicCriteria;
import org.openmrs.logic.result.Result;
import org.openmrs.test.BaseModuleContextSensitiveTest;

public class DssRulesTest extends BaseModuleContextSensitiveTest {
	
	private Patient ann;
	
	@Before
	public void createPatient() {
		ann = new Patient();
		// The message text built by the rules uses this given name, "Ann".
		ann.addName(new PersonName("Ann", null, "Lee"));
		Context.getPatientService().savePatient(ann);
	}
	
	/**
	 * The feed question gets HYPERAL(TPN) as its only answer, which the first test then records as
	 * the obs value.
	 */
	private Concept proteinFeed() {
		Concept hyperal = save(new Concept("HYPERAL(TPN)", "hyperal-uuid"));
		Concept feed = new Concept("TYPE OF PROTEIN FEED", "protein-feed-uuid");
		feed.addAnswer(new ConceptAnswer(hyperal));
		save(feed);
		return feed;
	}
	
	private Result eval(String rule) throws Exception {
		return Context.getLogicService().eval(ann, new LogicCriteria(rule));
	}
	
	@Test
	public void theRulesGiveTheTpnFeedAndTheMessageForThePatient() throws Exception {
		Concept feed = proteinFeed();
		Obs obs = new Obs(ann, feed, new Date(), null);
		// The question has a single answer, so the first item from the iterator is HYPERAL(TPN).
		obs.setValueCoded(feed.getAnswers().iterator().next().getAnswerConcept());
		Context.getObsService().saveObs(obs, null);
		// The loop covers questions 16 through 19. Each result has two elements, the feed value
		// and the message, joined with a comma in toString.
		for (int question = 16; question <= 19; question++) {
			Result result = eval("mcad" + question);
			assertEquals(2, result.size());
			assertEquals("HYPERAL(TPN),The above results for Ann are Question" + question, result.toString());
		}
	}
	
	@Test
	public void withoutATpnObsTheMessageStillComes() throws Exception {
		proteinFeed();
		// Without the obs the result still has two elements, but the feed part adds no text, so
		// only the message shows.
		Result result = eval("mcad16");
		assertEquals(2, result.size());
		assertEquals("The above results for Ann are Question16", result.toString());
	}
	
	@Test
	public void anUnknownCriteriaTokenGivesAnEmptyResult() throws Exception {
		// No feed concept is saved here, and the rule then yields an empty result whose text is
		// the empty string.
		Result result = eval("mcad17");
		assertTrue(result.isEmpty());
		assertEquals("", result.toString());
	}
}
