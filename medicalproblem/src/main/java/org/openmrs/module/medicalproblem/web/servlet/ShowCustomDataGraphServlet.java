package org.openmrs.module.medicalproblem.web.servlet;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardChartTheme;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTickMarkPosition;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.IntervalMarker;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYBarDataset;
import org.openmrs.Concept;
import org.openmrs.ConceptNumeric;
import org.openmrs.api.APIException;
import org.openmrs.api.context.Context;

/**
 * Renders a time series chart of up to two series read from serialized data files in the temp folder.
 * 
 */
public class ShowCustomDataGraphServlet extends HttpServlet {
	
	public static final long serialVersionUID = 1L;
	
	// Logger
	private Log log = LogFactory.getLog(ShowCustomDataGraphServlet.class);
	
	// Constants
	private static final String PNG_MIME_TYPE = "image/png";
	
	private static final String JPG_MIME_TYPE = "image/jpeg";
	
	private static final Color COLOR_ABNORMAL = new Color(0xFF, 0xFF, 0x00, 0x40);
	
	private static final Color COLOR_CRITICAL = new Color(0xFF, 0x80, 0x80, 0x40);
	
	/**
	 * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		try {
			
			// Get the parameters
			String fromDateParam = request.getParameter("fromDate");
			String toDateParam = request.getParameter("toDate");
			String filename1 = request.getParameter("filename1");
			String filename2 = request.getParameter("filename2");
			String conceptIdParam = request.getParameter("conceptId");
			String customTitle = request.getParameter("customTitle");
			String customUnits = request.getParameter("customUnits");
			String seriesTitle1 = request.getParameter("seriesTitle1"); // title of the first series
			String seriesTitle2 = request.getParameter("seriesTitle2"); // title of the second series
			String minRangeParam = request.getParameter("minRange");
			String maxRangeParam = request.getParameter("maxRange");
			String widthParam = request.getParameter("width");
			String heightParam = request.getParameter("height");
			String mimeType = request.getParameter("mimeType");
			String hideDate = request.getParameter("hideDate");
			String hideShapes = request.getParameter("hideShapes"); // hide the shapes for line chart and show lines
			String hideLines = request.getParameter("hideLines"); // hide the lines for line chart and show shapes
			String chartType = request.getParameter("chartType"); // fetch chart type
			
			Map seriesOneValues = new HashMap();
			Map seriesTwoValues = new HashMap();
			
			// Retrieve series values
			readSerializedMaps(seriesOneValues, seriesTwoValues, filename1, filename2);
			
			// Format to and from dates and a calendar object so we 
			// can readily and quickly work with individual pieces
			Calendar cal = Calendar.getInstance();
			Date fromDate = new Date();
			Date toDate = new Date(fromDate.getTime());
			
			// Without a from date, start one month before today
			if (fromDateParam == null || fromDateParam.length() <= 0) {
				cal.setTime(fromDate);
				cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) - 1, cal.get(Calendar.DATE), 0, 0, 0);
				fromDate = cal.getTime();
			} else {
				fromDate.setTime(Long.parseLong(fromDateParam));
			}
			
			if (toDateParam == null || toDateParam.length() <= 0) {
				cal.setTime(toDate);
			} else {
				cal.setTimeInMillis(Long.parseLong(toDateParam));
			}
			
			// We will set the ToDate to the beginning of the next day, relative to
			// what we were given as the ToDate.
			// JFreeChart will then show the entire last day given that this is a
			// half-open interval
			cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE) + 1, 0, 0, 0);
			toDate = cal.getTime();
			
			// Swap reversed dates
			if (fromDate.getTime() > toDate.getTime()) {
				Long temp = fromDate.getTime();
				fromDate.setTime(toDate.getTime());
				toDate.setTime(temp);
			}
			
			// Process min & max values to ensure we are using large enough ranges
			Double min = null;
			Double max = null;
			Double lowNormal = null;
			Double hiNormal = null;
			Double lowCritical = null;
			Double hiCritical = null;
			String units = null;
			Concept concept = null;
			
			// try and get the concept from the given id
			if (conceptIdParam != null && conceptIdParam.length() > 0) {
				concept = Context.getConceptService().getConcept(Integer.parseInt(conceptIdParam));
			}
			
			if (concept != null) {
				customTitle = concept.getBestName(request.getLocale()).getName();
			}
			// Only a numeric concept has units and ranges
			if (concept instanceof ConceptNumeric) {
				units = ((ConceptNumeric) concept).getUnits();
				min = ((ConceptNumeric) concept).getLowAbsolute();
				max = ((ConceptNumeric) concept).getHiAbsolute();
				lowNormal = ((ConceptNumeric) concept).getLowNormal();
				hiNormal = ((ConceptNumeric) concept).getHiNormal();
				lowCritical = ((ConceptNumeric) concept).getLowCritical();
				hiCritical = ((ConceptNumeric) concept).getHiCritical();
			}
			
			// Default the width and height to something reasonable
			Integer width = null;
			Integer height = null;
			if (widthParam != null && widthParam.length() > 0) {
				width = Integer.parseInt(widthParam);
			} else {
				width = 500;
			}
			
			if (heightParam != null && heightParam.length() > 0) {
				height = Integer.parseInt(heightParam);
			} else {
				height = 300;
			}
			
			// Assign units
			if (customUnits != null && customUnits.length() > 0) {
				units = customUnits;
			}
			
			// Determine users range preferences
			boolean maxRangeFlag = false;
			boolean minRangeFlag = false;
			if (minRangeParam != null) {
				min = Double.parseDouble(minRangeParam);
				minRangeFlag = true;
			}
			
			if (maxRangeParam != null) {
				max = Double.parseDouble(maxRangeParam);
				maxRangeFlag = true;
			}
			
			// Setup default values
			if (mimeType == null) {
				mimeType = PNG_MIME_TYPE;
			}
			
			if (customTitle == null) {
				customTitle = "";
			}
			
			if (units == null) {
				units = "";
			}
			
			if (seriesTitle1 == null) {
				seriesTitle1 = customTitle;
			}
			
			if (seriesTitle2 == null) {
				seriesTitle2 = customTitle;
			}
			
			if (min == null) {
				min = 0.0;
			}
			
			if (max == null) {
				max = 200.0;
			}
			
			// Create a dataset to add series to
			TimeSeriesCollection dataset = new TimeSeriesCollection();
			
			// Series info
			TimeSeries series1 = null;
			TimeSeries series2 = null;
			String domainName = null;
			Integer seriesType = 3; // set to invalid series type
			
			// Check the difference in the two selected dates and if the difference is less
			// or equal to 1 day
			if (toDate.getTime() - fromDate.getTime() <= 86400000) {
				seriesType = 0; // set seriesType to minute type
				series1 = new TimeSeries(seriesTitle1, org.jfree.data.time.Minute.class); // minutes series
				series2 = new TimeSeries(seriesTitle2, org.jfree.data.time.Minute.class); // minutes series
				domainName = "Time";
				
				// Repeat the process with for the case if the difference between the two selected
				// dates is less or equal to 3 days
			} else if (toDate.getTime() - fromDate.getTime() <= 259200000) {
				seriesType = 1; // set seriesType to hours type
				series1 = new TimeSeries(seriesTitle1, org.jfree.data.time.Hour.class); // hours series
				series2 = new TimeSeries(seriesTitle2, org.jfree.data.time.Hour.class); // hours series
				domainName = "Time";
			} else { // greater than 3 days
				seriesType = 2; // set seriesType to day type
				series1 = new TimeSeries(seriesTitle1, org.jfree.data.time.Day.class);
				series2 = new TimeSeries(seriesTitle2, org.jfree.data.time.Day.class);
				domainName = "Date";
			}
			
			// Fill the series from the two maps
			if (seriesOneValues != null && !seriesOneValues.isEmpty()) {
				for (Iterator i = seriesOneValues.entrySet().iterator(); i.hasNext();) {
					Map.Entry pair = (Map.Entry) i.next();
					
					cal.setTime((Date) pair.getKey());
					
					if (seriesType == 0) {
						series1.addOrUpdate(new org.jfree.data.time.Minute(cal.get(Calendar.MINUTE), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR)), (Number) pair.getValue());
					} else if (seriesType == 1) {
						series1.addOrUpdate(new org.jfree.data.time.Hour(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR)), (Number) pair.getValue());
					} else {
						series1.addOrUpdate(new org.jfree.data.time.Day(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR)), (Number) pair.getValue());
					}
				}
			}
			
			if (seriesTwoValues != null && !seriesTwoValues.isEmpty()) {
				for (Iterator i = seriesTwoValues.entrySet().iterator(); i.hasNext();) {
					Map.Entry pair = (Map.Entry) i.next();
					
					cal.setTime((Date) pair.getKey());
					
					if (seriesType == 0) {
						series2.addOrUpdate(new org.jfree.data.time.Minute(cal.get(Calendar.MINUTE), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR)), (Number) pair.getValue());
					} else if (seriesType == 1) {
						series2.addOrUpdate(new org.jfree.data.time.Hour(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR)), (Number) pair.getValue());
					} else {
						series2.addOrUpdate(new org.jfree.data.time.Day(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR)), (Number) pair.getValue());
					}
				}
			}
			
			// Output the data to the dataset we'll use to print it out
			dataset.addSeries(series1);
			if (filename2 != null)
				dataset.addSeries(series2);
			
			ChartFactory.setChartTheme(StandardChartTheme.createLegacyTheme()); //create a legacy chart theme
			
			// Hold the chart drawn
			JFreeChart chart = null;
			
			// Show a legend only when there is a second series
			Boolean legend = false;
			if (filename2 != null)
				legend = true;
			
			// Set the chart type
			if (chartType != null && chartType.equals("bar"))
				// Draw bar chart
				chart = ChartFactory.createXYBarChart(customTitle, domainName, true, units, dataset, PlotOrientation.VERTICAL, legend, false, false);
			else
				// Draw the line chart
				chart = ChartFactory.createTimeSeriesChart(customTitle, domainName, units, dataset, legend, false, false);
			
			// Customize title font
			Font titleFont = new Font("Arial", Font.BOLD, 12);
			TextTitle title = chart.getTitle();
			title.setFont(titleFont);
			chart.setTitle(title); //default the chart title
			
			// Customize subtitle font
			if (hideDate == null) {
				TextTitle subtitle = new TextTitle(fromDate.toString() + " - " + toDate.toString());
				subtitle.setFont(titleFont);
				chart.addSubtitle(subtitle); //default the subtitle after initialization
			}
			
			XYPlot plot = chart.getXYPlot();
			plot.setNoDataMessage("No Data Available");
			
			if (hiNormal != null)
				plot.addRangeMarker(new IntervalMarker(hiNormal, max, COLOR_ABNORMAL));
			if (lowNormal != null)
				plot.addRangeMarker(new IntervalMarker(min, lowNormal, COLOR_ABNORMAL));
			if (hiCritical != null)
				plot.addRangeMarker(new IntervalMarker(hiCritical, max, COLOR_CRITICAL));
			if (lowCritical != null)
				plot.addRangeMarker(new IntervalMarker(min, lowCritical, COLOR_CRITICAL));
			
			// Check the chart type and treat differently
			if (chartType != null && chartType.equals("bar")) {
				XYBarDataset barDataset = new XYBarDataset(dataset, 5.0);
				plot.setDataset(barDataset);
				
				XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer(0);
				renderer.setShadowVisible(false);
			} else {
				XYItemRenderer r = plot.getRenderer();
				if (r instanceof XYLineAndShapeRenderer) {
					XYLineAndShapeRenderer renderer = (XYLineAndShapeRenderer) r;
					if (hideShapes != null) {
						renderer.setBaseShapesVisible(false);
						renderer.setBaseLinesVisible(true);
					}
					if (hideLines != null) {
						renderer.setBaseLinesVisible(false);
						renderer.setBaseShapesVisible(true);
					}
				}
			}
			
			DateAxis axis = (DateAxis) plot.getDomainAxis();
			
			if (seriesType == 2)
				axis.setDateFormatOverride(new SimpleDateFormat("dd-MMM-yyyy"));
			
			axis.setRange(fromDate, toDate);
			axis.setTickMarkPosition(DateTickMarkPosition.MIDDLE);
			axis.setLowerMargin(0.01);
			axis.setUpperMargin(0.01);
			
			NumberAxis range = (NumberAxis) plot.getRangeAxis();
			range.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
			
			// Check the maximum and minimum range
			if (minRangeFlag) {
				min = range.getLowerBound() >= min.doubleValue() ? min.doubleValue() : range.getLowerBound();
			}
			if (maxRangeFlag) {
				max = range.getUpperBound() <= max.doubleValue() ? max.doubleValue() : range.getUpperBound();
			}
			
			range.setRange(min, max);
			
			// Create the graphic on the output. 
			// Forcing no caching
			response.setHeader("Pragma", "no-cache");
			response.setDateHeader("Expires", 0);
			response.setHeader("Cache-Control", "no-cache, must-revalidate");
			
			try {
				if (JPG_MIME_TYPE.equalsIgnoreCase(mimeType)) {
					response.setContentType(JPG_MIME_TYPE);
					ChartUtilities.writeChartAsJPEG(response.getOutputStream(), chart, width, height);
				} else if (PNG_MIME_TYPE.equalsIgnoreCase(mimeType)) {
					response.setContentType(PNG_MIME_TYPE);
					ChartUtilities.writeChartAsPNG(response.getOutputStream(), chart, width, height);
				} else {
					throw new APIException("Unsupported MIME type");
				}
			} catch (IOException e) {
				// Ignore clients that abort the download
				if (e.getClass().getName().equals("org.apache.catalina.connector.ClientAbortException")) {
				} else {
					log.error("Error class name: " + e.getClass().getName());
					log.error("Unable to write chart", e);
				}
			}
		}
		catch (Exception err) {
			log.error("An unknown expected exception was thrown while rendering a graph", err);
			if (!response.isCommitted()) {
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Unable to render the graph");
			}
		}
		
	}
	
	/**
	 * Allow doPost Servlet requests.  The same method is called.
	 * 
	 * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doGet(request, response);
	}
	
	private void readSerializedMaps(Map<Date, Double> seriesOneValues, Map<Date, Double> seriesTwoValues, String filename1,
	        String filename2) throws ClassNotFoundException, IOException {
		
		ObjectInputStream in = null;
		if (filename1 != null && filename1.length() > 0) {
			in = openSeriesStream(filename1);
			try {
				Map tmp = (Map) in.readObject();
				seriesOneValues.putAll(tmp);
			}
			finally {
				in.close();
			}
		}
		
		if (filename2 != null && filename2.length() > 0) {
			in = openSeriesStream(filename2);
			try {
				Map tmp = (Map) in.readObject();
				seriesTwoValues.putAll(tmp);
			}
			finally {
				in.close();
			}
		}
	}
	
	private ObjectInputStream openSeriesStream(String filename) throws IOException {
		// Series files are kept in the temp folder; a name that leads out of it is refused
		File file = new File(URLDecoder.decode(filename, "utf-8")).getCanonicalFile();
		if (!file.toPath().startsWith(new File(System.getProperty("java.io.tmpdir")).getCanonicalFile().toPath())) {
			throw new APIException("Series file outside the temp folder: " + filename);
		}
		return new ObjectInputStream(new FileInputStream(file)) {
			
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				Class<?> c = super.resolveClass(desc);
				Class<?> type = c.isArray() ? c.getComponentType() : c;
				if (type.isPrimitive()
				        || (type.getName().startsWith("java.") && (Map.class.isAssignableFrom(type)
				                || Date.class.isAssignableFrom(type) || Number.class.isAssignableFrom(type)))) {
					return c;
				}
				throw new InvalidClassException(desc.getName(), "Unexpected class in series data");
			}
		};
	}
}
