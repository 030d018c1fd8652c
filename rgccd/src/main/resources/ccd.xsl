<?xml version="1.0" encoding="UTF-8"?>
<!-- A CCD document as HTML: its title, then each section's title and entries. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:v3="urn:hl7-org:v3">
	<xsl:output method="html"/>
	<xsl:template match="/v3:ClinicalDocument">
		<html>
			<head><title><xsl:value-of select="v3:title"/></title></head>
			<body>
				<h1><xsl:value-of select="v3:title"/></h1>
				<xsl:for-each select=".//v3:section">
					<h2><xsl:value-of select="v3:title"/></h2>
					<ul>
						<xsl:for-each select=".//v3:manufacturedMaterial/v3:code">
							<li><xsl:value-of select="@displayName"/></li>
						</xsl:for-each>
					</ul>
				</xsl:for-each>
			</body>
		</html>
	</xsl:template>
</xsl:stylesheet>
