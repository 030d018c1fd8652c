<?xml version="1.0" encoding="UTF-8"?>
<!-- Merge XML (Records/Record/Field@id/Value) to one table row: row/column@name holding each field's value.
     The host reads it from <application data directory>/resources/mergeXMLToTable.xslt. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:template match="/Records/Record">
		<row>
			<xsl:for-each select="Field">
				<column name="{@id}"><xsl:value-of select="Value"/></column>
			</xsl:for-each>
		</row>
	</xsl:template>
</xsl:stylesheet>
