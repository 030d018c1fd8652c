<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<ul class="problems">
<c:forEach var="problem" items="${model.patientProblems}">
	<li>${problem.concept.name.name} (${problem.dateOpened}<c:if test="${not empty problem.dateClosed}"> - ${problem.dateClosed}</c:if>)</li>
</c:forEach>
</ul>
