<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<ul class="problems">
<c:forEach var="problem" items="${model.patientProblems}">
	<c:if test="${empty problem.dateClosed}"><li>${problem.concept.name.name} (${problem.dateOpened})</li></c:if>
</c:forEach>
</ul>
