-- Stand-in of the national person registry database (which cannot be had here): its person table,
-- for a local MariaDB database named by the setting botswanaemr.registry.url. Birth dates are text, yyyy-MM-dd.
CREATE TABLE IF NOT EXISTS person (
	identifier VARCHAR(20) NOT NULL,
	first_name VARCHAR(50),
	middle_name VARCHAR(50),
	last_name VARCHAR(50),
	gender CHAR(1),
	birth_date VARCHAR(10),
	PRIMARY KEY (identifier)
);
INSERT IGNORE INTO person VALUES ('123456789', 'Kago', NULL, 'Molefe', 'M', '1990-04-12');
