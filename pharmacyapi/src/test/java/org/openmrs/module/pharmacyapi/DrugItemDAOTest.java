/*
 * Checks that DrugItemDAO assigns an id when saving and that exactly one row with that id reaches
 * phm_drug_item.
 */
package org.openmrs.module.pharmacyapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.openmrs.module.pharmacyapi.api.dao.DrugItemDAO;
import org.openmrs.module.pharmacyapi.api.model.DrugItem;
import org.openmrs.test.BaseModuleContextSensitiveTest;

public class DrugItemDAOTest extends BaseModuleContextSensitiveTest {
	
	@Test
	public void aDrugItemIsStoredWithItsId() throws Exception {
		DrugItem item = new DrugItem();
		getBean(DrugItemDAO.class).saveDrugItem(item);
		assertNotNull(item.getId());
		// Flushing sends the insert to the database so that the native count query sees the row.
		getSession().flush();
		assertEquals(1, ((Number) getSession().createNativeQuery("select count(*) from phm_drug_item where drug_item_id = :id")
		        .setParameter("id", item.getId()).uniqueResult()).intValue());
	}
}
