package org.openmrs.test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.Before;
import org.openmrs.api.context.ServiceContext;
import org.openmrs.module.ModuleFactory;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Stand-in of the host platform's module test base: starts the host and its modules once through
 * ModuleFactory, as the host start does, on the test database, as admin. Each test runs in a
 * transaction that is rolled back afterwards.
 */
public abstract class BaseModuleContextSensitiveTest {
	
	protected TransactionStatus transaction;
	
	static {
		try {
			emptyTestDatabase();
		}
		catch (Exception e) {
			throw new IllegalStateException("Cannot empty the test database", e);
		}
	}
	
	/**
	 * Empties the test database once, before anything starts the host, so that hbm2ddl's create
	 * starts from no tables even where another module's run left its own.
	 */
	private static void emptyTestDatabase() throws Exception {
		try (Connection connection = DriverManager.getConnection(System.getProperty("connection.url"),
		    System.getProperty("connection.username", "root"), System.getProperty("connection.password", ""));
		        Statement statement = connection.createStatement()) {
			List<String> tables = new ArrayList<>();
			try (ResultSet rs = statement.executeQuery("show tables")) {
				while (rs.next()) {
					tables.add("`" + rs.getString(1) + "`");
				}
			}
			statement.execute("set foreign_key_checks = 0");
			if (!tables.isEmpty()) {
				statement.execute("drop table " + String.join(",", tables));
			}
		}
	}
	
	@Before
	public void startHostAndTransaction() throws Exception {
		ModuleFactory.startModules();
		transaction = getBean(PlatformTransactionManager.class).getTransaction(new DefaultTransactionDefinition());
	}
	
	@After
	public void rollBack() {
		getBean(PlatformTransactionManager.class).rollback(transaction);
	}
	
	protected <T> T getBean(Class<T> type) {
		return ServiceContext.getInstance().getApplicationContext().getBean(type);
	}
	
	protected Session getSession() {
		return getBean(SessionFactory.class).getCurrentSession();
	}
	
	/** Saves each object in the test's transaction and returns the first. */
	protected <T> T save(T object, Object... more) {
		getSession().save(object);
		for (Object other : more) {
			getSession().save(other);
		}
		getSession().flush();
		return object;
	}
	
	protected void flushAndClear() {
		getSession().flush();
		getSession().clear();
	}
}
