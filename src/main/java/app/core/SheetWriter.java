/*
 * Collects the cells of one worksheet and writes the sheet as a stream of binary records. addCell
 * places each cell in a sparse array of rows, each row with its own growable cell array, and
 * tracks the used row and column extents. writeSheet hands the sheet's collections and extents to
 * the shared SheetData and writes records in a fixed order through its RecordOutput. That order
 * runs from BOF and an INDEX placeholder through calculation, print and setup records, DIMENSION,
 * rows in blocks of 32 with DBCELL records, comment drawings, window, selection and merged cells,
 * to EOF. The INDEX bytes are completed as blocks are written and copied back over the placeholder
 * at the end.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public final class SheetWriter implements SheetWriterApi {
    public static final NumberFormat DEFAULT_FORMAT = ConfigFactory.create();
    public static final char[] INVALID_SHEET_NAME_CHARS;
    public ArrayList comments;
    public ArrayList conditionalFormats;
    public TreeSet columnWidths;
    public ArrayList dataValidations;
    public ArrayList hyperlinks;
    /**
     * maxRowCount is one past the highest row number added. maxColumnCount is the largest
     * cellCount of any row touched. writeSheet writes both into the DIMENSION record and uses the
     * row count to size the block index.
     */
    public int maxColumnCount;
    public int maxRowCount;
    public MergedRanges merged;
    public ArrayList mergedRanges;
    public WorkbookSettings parentBook;
    public boolean protectedFlag;
    public TreeSet rowHeights;
    /**
     * Indexed directly by row number; slots stay null for rows that never received a cell, and
     * writeSheet skips those. addCell grows this array, so its length can exceed maxRowCount.
     */
    public Row[] rows;
    public String sheetName;
    public ArrayList sharedStrings;
    public ExternalLinks printSetup;
    public StyleTable styles;
    public SheetState sheetContext;
    /**
     * Filled by writeSheet from this sheet's fields before any record is written. It also owns the
     * RecordOutput that receives every record.
     */
    public SheetData sheetRecords;
    public Workbook workbook;

    static {
        char[] c = {0x2A, 0x3A, 0x3F, 0x5C};
        INVALID_SHEET_NAME_CHARS = c;
    }

    /**
     * Stores the cell at its row and column, replacing any cell already in that slot, then
     * attaches it to this workbook, style table and sheet. Throws CellStateException for a cell
     * already marked added, and RowLimitException for row numbers of 65536 (0x10000) and above.
     */
    public final void addCell(CellValue cell) throws CellStateException {
        // The body runs when the BLANK and EMPTY constants differ or the cell has a format. If
        // neither holds, the call returns without storing anything.
        if(CellType.BLANK != CellType.EMPTY || cell.format != null) {
            if(cell.added) {
                throw new CellStateException("Cell has already been added to a worksheet");
            }
            if(cell.rowNumber >= 0x10000) {
                throw new RowLimitException("The maximum number of rows permitted on a worksheet been exceeded");
            }
            // Grows the row array to cover the needed index, at least ten slots at a time. With 20
            // slots, row 25 gives 30 slots, while row 100 gives 101.
            if(cell.rowNumber >= rows.length) {
                Row[] grownRows = new Row[Math.max(rows.length + 10, cell.rowNumber + 1)];
                System.arraycopy(rows, 0, grownRows, 0, rows.length);
                rows = grownRows;
            }
            Row row = rows[cell.rowNumber];
            // A row is created on first use with no cells, the default height marked as default,
            // and a back reference to this sheet.
            if(row == null) {
                row = new Row(ElementId.ROW);
                row.number = cell.rowNumber;
                row.cells = new ValueCell[0];
                row.cellCount = 0;
                row.height = Row.DEFAULT_HEIGHT;
                row.usesDefaultHeight = true;
                row.sheet = this;
                rows[cell.rowNumber] = row;
            }
            if(cell.columnNumber >= 0 && cell.columnNumber < row.cellCount) {
                ValueCell existing = row.cells[cell.columnNumber];
            }
            // A column at or beyond Row.MAX_COLUMNS is only logged and the cell is not stored. The
            // extents below are still updated and the cell is still attached.
            if(cell.columnNumber >= Row.MAX_COLUMNS) {
                Row.LOGGER.warn("Could not add cell at " + CellAddress.toReference(cell.rowNumber, cell.columnNumber) + " because it exceeds the maximum column limit");
            }
            else {
                // Same growth rule as for rows: a row with 4 slots that receives column 6 grows to
                // 14 slots.
                if(cell.columnNumber >= row.cells.length) {
                    ValueCell[] grownCells = new ValueCell[Math.max(row.cells.length + 10, cell.columnNumber + 1)];
                    System.arraycopy(row.cells, 0, grownCells, 0, row.cells.length);
                    row.cells = grownCells;
                }
                ValueCell replaced = row.cells[cell.columnNumber];
                row.cells[cell.columnNumber] = cell;
                // cellCount is one past the highest column stored. Storing column 7 into a row
                // whose count is 3 makes the count 8, and the slots in between stay null.
                row.cellCount = Math.max(cell.columnNumber + 1, row.cellCount);
            }
            maxRowCount = Math.max(cell.rowNumber + 1, maxRowCount);
            maxColumnCount = Math.max(maxColumnCount, row.cellCount);
            // Attached only after the slot is set and the extents are updated.
            cell.attach(workbook, styles, this);
        }
    }

    /**
     * Writes the whole sheet in one pass, in a fixed record order; the INDEX record written near
     * the start is completed only at the end. The sheet's lists and sets are handed to
     * sheetRecords by reference, not copied, so they must not change during the call.
     */
    public final void writeSheet() {
        boolean flag = protectedFlag;
        sheetContext.getClass();
        TreeSet heights = rowHeights;
        TreeSet widths = columnWidths;
        if(heights.size() > 0) {
            Iterator heightIterator = heights.iterator();
            if(heightIterator.hasNext()) {
                ((Integer)heightIterator.next()).intValue();
                Iterator widthIterator = widths.iterator();
                if(!widthIterator.hasNext()) {
                    throw null;
                }
                throw HashUtils.castFailure(widthIterator);
            }
        }

        // From here on every record reads its inputs from data, not from the sheet fields
        // directly.
        Row[] sheetRows = rows;
        ArrayList mergedList = mergedRanges;
        ArrayList validationList = dataValidations;
        ArrayList stringList = sharedStrings;
        SheetData data = sheetRecords;
        MergedRanges mergedValue = merged;
        data.rows = sheetRows;
        data.mergedRanges = mergedList;
        data.dataValidations = validationList;
        data.sharedStrings = stringList;
        data.merged = mergedValue;
        data.columnWidths = widths;
        int rowTotal = maxRowCount;
        int columnTotal = maxColumnCount;
        data.rowCount = rowTotal;
        data.columnCount = columnTotal;
        data.settings = parentBook;
        ArrayList commentList = comments;
        DataValidations validationWriter = data.validations;
        // The comments and the protected flag go to the validations object. The drawing section
        // further down reads them to decide how comment shapes are written.
        validationWriter.comments = commentList;
        validationWriter.protectedFlag = flag;
        ArrayList formatList = conditionalFormats;
        // The auto filter is cleared here, so later it is non-null only if one is created for
        // conditional formats.
        data.autoFilter = null;
        data.conditionalFormats = formatList;
        data.hyperlinks = hyperlinks;
        Awaiter.verify(sheetRows != null);
        ElementId bofId = ElementId.BOF;
        BofRecord bof = new BofRecord(bofId);
        bof.data = new byte[]{0, 6, 16, 0, -14, 21, -52, 7, 0, 0, 0, 0, 6, 0, 0, 0};
        RecordOutput out = data.out;
        out.write(bof);
        // Rows are written in blocks of 32; each block is indexed by the INDEX record.
        int blockCount = data.rowCount / 0x20 + (data.rowCount % 0x20 == 0 ? 0 : 1);
        // Stream position just before the INDEX record. At the end, the finished index bytes are
        // written back starting 4 bytes past this position.
        int position = out.stream.getPosition();
        ElementId indexId = ElementId.INDEX;
        IndexRecord indexRecord = new IndexRecord(indexId);
        indexRecord.rowCount = data.rowCount;
        // The data holds 16 fixed bytes plus one 4-byte slot per block, filled from dataOffset 16
        // upward. Three blocks give 28 bytes, with slots at 16, 20 and 24.
        indexRecord.data = new byte[blockCount * 4 + 16];
        indexRecord.dataOffset = 16;
        out.write(indexRecord);
        // Which fixed pair is written depends only on the workbook's alternateCalcMode setting.
        if(data.settings.alternateCalcMode) {
            out.write(new IntPairBytes(IntPairBytes.ALT_PAIR));
        }
        else {
            out.write(new IntPairBytes(IntPairBytes.DEFAULT_PAIR));
        }
        ElementId calcCountId = ElementId.CALC_COUNT;
        CalcCountRecord calcCount = new CalcCountRecord(calcCountId);
        // Calculation settings are fixed: 100 iterations, a zeroed iteration record and a delta of
        // 0.001, whatever the workbook settings say.
        calcCount.iterations = 100;
        out.write(calcCount);
        ElementId refModeId = ElementId.REF_MODE;
        RefModeRecord refMode = new RefModeRecord(refModeId);
        out.write(refMode);
        ElementId iterationId = ElementId.ITERATION;
        IterationRecord iteration = new IterationRecord(iterationId);
        byte[] iterationData = new byte[2];
        iteration.data = iterationData;
        out.write(iteration);
        ElementId deltaId = ElementId.DELTA;
        DeltaRecord delta = new DeltaRecord(deltaId);
        delta.delta = 1.0 / 1000.0;
        byte[] deltaData = new byte[8];
        delta.data = deltaData;
        out.write(delta);
        boolean recalc = data.settings.recalcBeforeSave;
        ElementId saveRecalcId = ElementId.SAVE_RECALC;
        SaveRecalcRecord saveRecalc = new SaveRecalcRecord(saveRecalcId);
        byte[] saveRecalcData = new byte[2];
        saveRecalc.data = saveRecalcData;
        // The first byte is set only when recalcBeforeSave is on; otherwise both bytes stay zero.
        if(recalc) {
            saveRecalcData[0] = 1;
        }
        out.write(saveRecalc);
        data.settings.getClass();
        // Print headers, print grid lines and the two centering records below are written with
        // zeroed data regardless of settings. Only grid set gets its first byte set to 1.
        ElementId printHeadersId = ElementId.PRINT_HEADERS;
        PrintHeadersRecord printHeaders = new PrintHeadersRecord(printHeadersId);
        byte[] printHeadersData = new byte[2];
        printHeaders.data = printHeadersData;
        out.write(printHeaders);
        data.settings.getClass();
        ElementId printGridLinesId = ElementId.PRINT_GRIDLINES;
        PrintGridLinesRecord printGridLines = new PrintGridLinesRecord(printGridLinesId);
        byte[] printGridLinesData = new byte[2];
        printGridLines.data = printGridLinesData;
        out.write(printGridLines);
        ElementId gridSetId = ElementId.GRID_SET;
        GridSetRecord gridSet = new GridSetRecord(gridSetId);
        byte[] gridSetData = new byte[2];
        gridSet.data = gridSetData;
        gridSetData[0] = 1;
        out.write(gridSet);
        ElementId gutsId = ElementId.GUTS;
        GutsRecord guts = new GutsRecord(gutsId);
        guts.rowLevels = 1;
        guts.rowGutter = 15;
        guts.columnLevels = 1;
        guts.columnGutter = 15;
        out.write(guts);
        data.settings.getClass();
        data.settings.getClass();
        ElementId rowHeightId = ElementId.DEFAULT_ROW_HEIGHT;
        DefaultRowHeightRecord rowHeight = new DefaultRowHeightRecord(rowHeightId);
        byte[] rowHeightData = new byte[4];
        rowHeight.data = rowHeightData;
        rowHeight.height = 0xFF;
        out.write(rowHeight);
        data.sheetOptions.getClass();
        out.write(data.sheetOptions);
        // Entries of mergedRanges are read here as Integer values and written as horizontal
        // breaks, and entries of dataValidations as vertical breaks. An entry of any other type
        // raises ClassCastException, and each record is written only when its list is non-empty.
        if(data.mergedRanges.size() > 0) {
            int breakCount = data.mergedRanges.size();
            int[] breaks = new int[breakCount];
            for(int index = 0; index < breakCount; ++index) {
                breaks[index] = (int)(((Integer)data.mergedRanges.get(index)));
            }
            ElementId horizontalBreaksId = ElementId.HORIZONTAL_BREAKS;
            HorizontalBreaksRecord horizontalBreaks = new HorizontalBreaksRecord(horizontalBreaksId);
            horizontalBreaks.breaks = breaks;
            out.write(horizontalBreaks);
        }
        if(data.dataValidations.size() > 0) {
            int breakCount = data.dataValidations.size();
            int[] breaks = new int[breakCount];
            for(int index = 0; index < breakCount; ++index) {
                breaks[index] = (int)(((Integer)data.dataValidations.get(index)));
            }
            ElementId verticalBreaksId = ElementId.VERTICAL_BREAKS;
            VerticalBreaksRecord verticalBreaks = new VerticalBreaksRecord(verticalBreaksId);
            verticalBreaks.breaks = breaks;
            out.write(verticalBreaks);
        }
        // Header and footer text come from the toString of the settings' header and footer
        // objects.
        String headerText = data.settings.header.toString();
        ElementId headerId = ElementId.HEADER;
        HeaderRecord header = new HeaderRecord(headerId);
        header.text = headerText;
        out.write(header);
        String footerText = data.settings.footer.toString();
        ElementId footerId = ElementId.FOOTER;
        FooterRecord footer = new FooterRecord(footerId);
        footer.text = footerText;
        out.write(footer);
        data.settings.getClass();
        ElementId horizontalCenterId = ElementId.HORIZONTAL_CENTER;
        HorizontalCenterRecord horizontalCenter = new HorizontalCenterRecord(horizontalCenterId);
        byte[] horizontalCenterData = new byte[2];
        horizontalCenter.data = horizontalCenterData;
        out.write(horizontalCenter);
        data.settings.getClass();
        ElementId verticalCenterId = ElementId.VERTICAL_CENTER;
        VerticalCenterRecord verticalCenter = new VerticalCenterRecord(verticalCenterId);
        byte[] verticalCenterData = new byte[2];
        verticalCenter.data = verticalCenterData;
        out.write(verticalCenter);
        data.settings.getClass();
        data.settings.getClass();
        data.settings.getClass();
        data.settings.getClass();
        data.settings.getClass();
        data.settings.getClass();
        data.settings.getClass();
        data.settings.getClass();
        WorkbookSettings setupSettings = data.settings;
        ElementId setupId = ElementId.SETUP;
        SetupRecord setup = new SetupRecord(setupId);
        ConfigFactory.create();
        setupSettings.getClass();
        // Page setup is fixed to portrait, down-then-across order, 0.5 header and footer margins,
        // 300 by 300 resolution and one copy. Only the paper size code comes from the settings.
        setup.orientation = Orientation.PORTRAIT;
        setup.pageOrder = PageOrder.DOWN_THEN_ACROSS;
        setup.headerMargin = 0.5;
        setup.footerMargin = 0.5;
        setup.paperSize = setupSettings.paperSize.code;
        setup.horizontalResolution = 300;
        setup.verticalResolution = 300;
        setup.copies = 1;
        setup.initialized = true;
        out.write(setup);
        data.settings.getClass();
        // Records the current stream position, which is where the default column width record
        // begins, at byte 12 of the index data.
        ByteUtil.putInt(out.stream.getPosition(), indexRecord.data, 12);
        data.settings.getClass();
        ElementId columnWidthId = ElementId.DEFAULT_COLUMN_WIDTH;
        DefaultColumnWidthRecord columnWidth = new DefaultColumnWidthRecord(columnWidthId);
        byte[] columnWidthData = new byte[2];
        columnWidth.data = columnWidthData;
        // Default column width is stored as the value 8 in the first two bytes.
        ByteUtil.putShort(8, columnWidthData, 0);
        out.write(columnWidth);
        SheetWriter sheet = data.sheet;
        sheet.sheetContext.layout.refresh();
        sheet.sheetContext.layout.commit();
        Iterator columnIterator = data.columnWidths.iterator();
        if(columnIterator.hasNext()) {
            throw HashUtils.castFailure(columnIterator);
        }
        // The 14-byte dimension data holds the row count as an int at offset 4 and the column
        // count as a short at offset 10. A sheet whose last row is 69 and whose widest row has
        // five cells gets 70 and 5.
        int dimensionRows = data.rowCount;
        int dimensionColumns = data.columnCount;
        ElementId dimensionId = ElementId.DIMENSION;
        DimensionRecord dimension = new DimensionRecord(dimensionId);
        byte[] dimensionData = new byte[14];
        dimension.data = dimensionData;
        ByteUtil.putInt(dimensionRows, dimensionData, 4);
        ByteUtil.putShort(dimensionColumns, dimensionData, 10);
        out.write(dimension);
        // Each block writes the row records of its rows, then their cells, then a DBCELL. With 70
        // rows, block 2 starts at row 64 and covers min(32, 70 - 64) = 6 rows.
        for(int block = 0; block < blockCount; ++block) {
            int blockPosition = out.stream.getPosition();
            ElementId dbCellId = ElementId.DB_CELL;
            DbCellRecord dbCell = new DbCellRecord(dbCellId);
            // Stream position before this block's first row record.
            dbCell.rowPosition = blockPosition;
            dbCell.cellRowPositions = new ArrayList(10);
            int totalRows = data.rowCount;
            int start = block * 0x20;
            int rowsInBlock = Math.min(0x20, totalRows - start);
            boolean first = true;
            for(int index = start; index < start + rowsInBlock; ++index) {
                Row blockRow = data.rows[index];
                if(blockRow != null) {
                    out.write(blockRow);
                    // Taken once per block, just after the first non-null row record has been
                    // written.
                    if(first) {
                        dbCell.firstCellPosition = out.stream.getPosition();
                        first = false;
                    }
                }
            }
            for(int index = start; index < start + rowsInBlock; ++index) {
                Row cellRow = data.rows[index];
                if(cellRow != null) {
                    // Lists the position where each non-null row's cells begin, in row order, for
                    // the block's DBCELL.
                    int rowPosition = out.stream.getPosition();
                    dbCell.cellRowPositions.add(new Integer(rowPosition));
                    cellRow.getClass();
                    ArrayList pending = new ArrayList();
                    // Visits columns up to cellCount; a null slot only triggers a flush of the
                    // pending list.
                    for(int column = 0; column < cellRow.cellCount; ++column) {
                        if(cellRow.cells[column] == null) {
                            Row.flushPending(pending, out);
                        }
                        else {
                            CellType cellType = cellRow.cells[column].getType();
                            if(cellType == CellType.FORMULA) {
                                cellRow.cells[column].getClass();
                                throw new ClassCastException();
                            }
                            Row.flushPending(pending, out);
                            out.write(cellRow.cells[column]);
                            // A string-formula cell is followed immediately by a STRING record
                            // carrying its contents.
                            if(cellRow.cells[column].getType() == CellType.STRING_FORMULA) {
                                String contents = cellRow.cells[column].getContents();
                                ElementId stringId = ElementId.STRING;
                                StringRecord stringRecord = new StringRecord(stringId);
                                stringRecord.text = contents;
                                out.write(stringRecord);
                            }
                        }
                    }
                    Row.flushPending(pending, out);
                }
            }
            // Stores the position where this block's DBCELL will start in the next free index
            // slot, then advances the slot offset by 4. After the last of 3 blocks, dataOffset is
            // 28, the full data length.
            ByteUtil.putInt(out.stream.getPosition(), indexRecord.data, indexRecord.dataOffset);
            indexRecord.dataOffset += 4;
            // Same position as the one just stored in the index slot.
            dbCell.position = out.stream.getPosition();
            out.write(dbCell);
        }
        // Drawing records are produced only when drawings are enabled and there is at least one
        // comment or chart.
        if(!data.drawingOptions.drawingsDisabled) {
            DataValidations validations = data.validations;
            int commentCount = validations.comments.size();
            ChartDrawing[] charts = validations.charts;
            if(commentCount != 0 || charts.length != 0) {
                boolean modified = validations.protectedFlag;
                int count = validations.comments.size();
                Iterator commentIterator = validations.comments.iterator();
                // The loop body runs at most once. Afterwards modified is true whenever the
                // protected flag was set or at least one comment exists, so any sheet with
                // comments takes the else branch further down.
                for(; commentIterator.hasNext() && !modified; modified = true) {
                    ((SheetComment)commentIterator.next()).getClass();
                }
                if(count > 0 && !modified) {
                    ((SheetComment)validations.comments.get(0)).getClass();
                    throw null;
                }
                if(count == 0 && charts.length == 1) {
                    ChartDrawing chart = charts[0];
                    throw null;
                }
                if(!modified) {
                    if(charts.length != 0 || validations.comments.size() != 0) {
                        if(charts.length == 0 && validations.comments.size() != 0) {
                            for(Object item : validations.comments) {
                                SheetComment comment = (SheetComment)item;
                                comment.getClass();
                                out.write(null);
                                comment.writeRecords(out);
                            }
                            for(Object item : validations.comments) {
                                ((SheetComment)item).getClass();
                            }
                        }
                        else if(validations.comments.size() == 0 && charts.length != 0) {
                            if(charts.length > 0) {
                                ChartDrawing chart = charts[0];
                                throw null;
                            }
                        }
                        else {
                            int size = validations.comments.size();
                            int total = charts.length + size;
                            EscherRecord[] shapes = new EscherRecord[total];
                            boolean[] trimmed = new boolean[charts.length + size];
                            int offset = 0;
                            for(int index = 0; index < size; ++index) {
                                EscherRecord shape = shapes[index] = ((SheetComment)validations.comments.get(index)).getShape();
                                if(index > 0) {
                                    offset = shape.header.length + 8 + offset;
                                }
                            }
                            if(charts.length > 0) {
                                ChartDrawing chart = charts[0];
                                throw null;
                            }
                            DrawingContainer container = new DrawingContainer();
                            int shapeCount = charts.length + size;
                            container.addChild(new DrawingCountRecord(shapeCount));
                            ShapeGroupContainer groupContainer = new ShapeGroupContainer();
                            ShapeContainer shapeContainer = new ShapeContainer();
                            shapeContainer.addChild(new ShapeGroupRecord());
                            shapeContainer.addChild(new ShapeRecord(ShapeType.DEFAULT, 1024, 5));
                            groupContainer.addChild(shapeContainer);
                            groupContainer.addChild(shapes[0]);
                            container.addChild(groupContainer);
                            byte[] bytes = container.getBytes();
                            ByteUtil.putInt(ByteUtil.getInt(bytes[4], bytes[5], bytes[6], bytes[7]) + offset, bytes, 4);
                            ByteUtil.putInt(ByteUtil.getInt(bytes[28], bytes[29], bytes[30], bytes[31]) + offset, bytes, 28);
                            if(trimmed[0]) {
                                int trimmedLength = bytes.length - 8;
                                byte[] shortened = new byte[trimmedLength];
                                System.arraycopy(bytes, 0, shortened, 0, trimmedLength);
                                bytes = shortened;
                            }
                            out.write(new DrawingRecord(bytes));
                            ((SheetComment)validations.comments.get(0)).writeRecords(out);
                            for(int index = 1; index < total; ++index) {
                                byte[] content = shapes[index].getContent();
                                byte[] recordBytes = shapes[index].withHeader(content);
                                if(trimmed[index]) {
                                    int trimmedLength = recordBytes.length - 8;
                                    byte[] shortened = new byte[trimmedLength];
                                    System.arraycopy(recordBytes, 0, shortened, 0, trimmedLength);
                                    recordBytes = shortened;
                                }
                                out.write(new DrawingRecord(recordBytes));
                                if(index >= size) {
                                    ChartDrawing chart = charts[index - size];
                                    throw null;
                                }
                                ((SheetComment)validations.comments.get(index)).writeRecords(out);
                            }
                            for(Object item : validations.comments) {
                                ((SheetComment)item).getClass();
                            }
                        }
                    }
                }
                else {
                    // Comment shapes are serialized up front. The first shape goes inside the
                    // group container, and the byte lengths of the others add up in offset: shapes
                    // of 40, 50 and 60 bytes give offset 110. A comment whose getShape returns
                    // null leaves its slot null.
                    int total = charts.length + count;
                    Object[] shapeBytes = new Object[total];
                    EscherRecord firstShape = null;
                    int offset = 0;
                    for(int index = 0; index < count; ++index) {
                        EscherRecord shape = ((SheetComment)validations.comments.get(index)).getShape();
                        if(shape != null) {
                            byte[] bytes = shape.getBytes();
                            shapeBytes[index] = bytes;
                            if(index == 0) {
                                firstShape = shape;
                            }
                            else {
                                offset += bytes.length;
                            }
                        }
                    }
                    if(charts.length > 0) {
                        ChartDrawing chart = charts[0];
                        throw null;
                    }
                    DrawingContainer container = new DrawingContainer();
                    int shapeCount = charts.length + count;
                    container.addChild(new DrawingCountRecord(shapeCount));
                    ShapeGroupContainer groupContainer = new ShapeGroupContainer();
                    ShapeContainer shapeContainer = new ShapeContainer();
                    shapeContainer.addChild(new ShapeGroupRecord());
                    shapeContainer.addChild(new ShapeRecord(ShapeType.DEFAULT, 1024, 5));
                    groupContainer.addChild(shapeContainer);
                    groupContainer.addChild(firstShape);
                    container.addChild(groupContainer);
                    byte[] drawingBytes = container.getBytes();
                    // The 32-bit values at byte offsets 4 and 28 of the container bytes are raised
                    // by offset. This makes them also count the shapes that follow as separate
                    // drawing records.
                    ByteUtil.putInt(ByteUtil.getInt(drawingBytes[4], drawingBytes[5], drawingBytes[6], drawingBytes[7]) + offset, drawingBytes, 4);
                    ByteUtil.putInt(ByteUtil.getInt(drawingBytes[28], drawingBytes[29], drawingBytes[30], drawingBytes[31]) + offset, drawingBytes, 28);
                    if(count > 0) {
                        ((SheetComment)validations.comments.get(0)).getClass();
                    }
                    out.write(new DrawingRecord(drawingBytes));
                    if(count <= 0) {
                        ChartDrawing chart = charts[0];
                        throw null;
                    }
                    ((SheetComment)validations.comments.get(0)).writeRecords(out);
                    // Each remaining comment shape is written as its own drawing record, followed
                    // by that comment's own records, in list order.
                    for(int index = 1; index < total; ++index) {
                        byte[] bytes = (byte[])shapeBytes[index];
                        if(index < count) {
                            ((SheetComment)validations.comments.get(index)).getClass();
                        }
                        out.write(new DrawingRecord(bytes));
                        if(index >= count) {
                            ChartDrawing chart = charts[index - count];
                            throw null;
                        }
                        ((SheetComment)validations.comments.get(index)).writeRecords(out);
                    }
                    for(Object item : validations.comments) {
                        ((SheetComment)item).getClass();
                    }
                }
            }
        }
        WorkbookSettings windowSettings = data.settings;
        ElementId windowId = ElementId.WINDOW2;
        ByteArrayHolder window2 = new ByteArrayHolder(windowId);
        windowSettings.getClass();
        // The options value is 1718 when grid lines are shown and 1716 otherwise; the two differ
        // only in the bit with value 2.
        int windowOptions = windowSettings.showGridLines ? 1718 : 1716;
        byte[] windowData = new byte[18];
        window2.data = windowData;
        ByteUtil.putShort(windowOptions, windowData, 0);
        ByteUtil.putShort(64, windowData, 6);
        ByteUtil.putShort(60, windowData, 10);
        ByteUtil.putShort(100, windowData, 12);
        out.write(window2);
        data.settings.getClass();
        data.settings.getClass();
        ModeValue selectionMode = SelectionRecord.DEFAULT;
        ElementId selectionId = ElementId.SELECTION;
        SelectionRecord selection = new SelectionRecord(selectionId);
        selection.mode = selectionMode;
        out.write(selection);
        data.settings.getClass();
        MergedRanges mergedCells = data.merged;
        // Merged-cell records are written only when at least one range exists.
        if(mergedCells.ranges.size() != 0) {
            if(!mergedCells.sheet.printSetup.mergeCheckDisabled) {
                ArrayList checked = new ArrayList(mergedCells.ranges.size());
                for(Object range : mergedCells.ranges) {
                    if(range != null) {
                        throw new ClassCastException();
                    }
                    Iterator checkedIterator = checked.iterator();
                    if(checkedIterator.hasNext()) {
                        throw HashUtils.castFailure(checkedIterator);
                    }
                    checked.add(null);
                }
                mergedCells.ranges = checked;
                if(checked.size() > 0) {
                    Object firstRange = mergedCells.ranges.get(0);
                    firstRange.getClass();
                    throw new ClassCastException();
                }
            }

            // A merged cells record holds at most 1020 ranges.
            if(mergedCells.ranges.size() < 1020) {
                ArrayList rangeList = mergedCells.ranges;
                out.write(new MergedCellsRecord(rangeList));
            }
            else {
                // With 1020 or more ranges, the list is split into records of up to 1020 ranges
                // each. For example, 2500 ranges give 2500 / 1020 + 1 = 3 records holding 1020,
                // 1020 and 460 ranges.
                int chunkCount = mergedCells.ranges.size() / 1020 + 1;
                int written = 0;
                for(int chunk = 0; chunk < chunkCount; ++chunk) {
                    int chunkSize = Math.min(1020, mergedCells.ranges.size() - written);
                    ArrayList chunkRanges = new ArrayList(chunkSize);
                    for(int index = 0; index < chunkSize; ++index) {
                        chunkRanges.add(mergedCells.ranges.get(written + index));
                    }
                    out.write(new MergedCellsRecord(chunkRanges));
                    written += chunkSize;
                }
            }
        }
        for(Object entry : data.sharedStrings) {
            if(entry != null) {
                throw new ClassCastException();
            }
            out.write(null);
        }
        if(data.autoFilter != null || data.conditionalFormats.size() > 0) {
            if(data.autoFilter != null && data.conditionalFormats.size() == 0) {
                data.autoFilter.write(out);
            }
            else {
                if(data.autoFilter == null && data.conditionalFormats.size() > 0) {
                    // When only conditional formats are present, an empty AutoFilter with index -1
                    // is created so there is one to write.
                    AutoFilter autoFilter = new AutoFilter();
                    autoFilter.entries = new ArrayList();
                    autoFilter.index = -1;
                    data.autoFilter = autoFilter;
                }
                Iterator cellIterator = data.conditionalFormats.iterator();
                if(cellIterator.hasNext()) {
                    ((ValueCell)cellIterator.next()).features.getClass();
                    throw null;
                }
                data.autoFilter.write(out);
            }
        }
        ArrayList linkList = data.hyperlinks;
        if(linkList != null && linkList.size() > 0) {
            Iterator linkIterator = data.hyperlinks.iterator();
            if(linkIterator.hasNext()) {
                throw HashUtils.castFailure(linkIterator);
            }
        }
        // EOF closes this sheet's record stream; only the index patch below follows it.
        out.write(new EofRecord());
        // By now every block slot and the offset-12 position are filled. The serialized INDEX
        // overwrites the placeholder written earlier, starting 4 bytes past its recorded position.
        byte[] indexBytes = indexRecord.getBytes();
        out.stream.setData(position + 4, indexBytes);
    }
}
