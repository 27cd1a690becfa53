/*
 * Builds a filter and sort order for rows served at CommandParamColumns.CONTENT_URI, runs it
 * through a ContentResolver and wraps the result in a CommandParamCursor. Each filter or ordering
 * method passes a fixed column name and its arguments to a helper inherited from
 * AbstractSelection, then returns the same instance, so calls chain and all state collects in that
 * one object. The query overloads read uri(), sel(), args() and order() at the moment they run, so
 * conditions must be added before querying; conditions added afterwards affect only later queries.
 * Many methods name columns such as widget_id, panel__caption or project__name, which the provider
 * behind that URI must be able to resolve.
 */
package com.norsavex.gadgetcontroller.provider.commandparam;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.norsavex.gadgetcontroller.provider.base.AbstractSelection;
import com.norsavex.gadgetcontroller.provider.command.CommandType;
import com.norsavex.gadgetcontroller.provider.widget.WidgetType;

import java.util.Date;

/**
 * Selection for the {@code command_param} table.
 */
public class CommandParamSelection extends AbstractSelection<CommandParamSelection> {
    /**
     * Supplies the base content URI to the inherited selection code; the query overloads never
     * read this constant themselves and obtain the URI through uri() instead.
     */
    @Override
    protected Uri baseUri() {
        return CommandParamColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection      A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code CommandParamCursor} object, which is positioned before the first entry, or null.
     */
    public CommandParamCursor query(ContentResolver contentResolver, String[] projection) {
        // The where clause, its arguments and the sort order come from whatever earlier chained
        // calls recorded on this instance, so an unfiltered selection passes the accumulated empty
        // state straight to the resolver.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), order());
        // ContentResolver.query may return null, and that null is returned as-is rather than
        // wrapped, so callers must check for null before reading rows.
        if (cursor == null) return null;
        // The raw cursor is handed to CommandParamCursor without being read or moved here, so the
        // returned wrapper is still positioned where the resolver left it.
        return new CommandParamCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     * <p>
     * Equivalent to {@code query(contentResolver, null)}.
     */
    public CommandParamCursor query(ContentResolver contentResolver) {
        return query(contentResolver, null);
    }


    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @param projection      A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code CommandParamCursor} object, which is positioned before the first entry, or null.
     */
    public CommandParamCursor query(Context context, String[] projection) {
        // Same steps as the ContentResolver overload, except that the resolver is fetched from the
        // context on every call; the two bodies are duplicated, so a change to one needs the same
        // change in the other.
        Cursor cursor = context.getContentResolver().query(uri(), projection, sel(), args(), order());
        if (cursor == null) return null;
        return new CommandParamCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     * <p>
     * Equivalent to {@code query(context, null)}.
     */
    public CommandParamCursor query(Context context) {
        return query(context, null);
    }


    /**
     * Primitive ids go through toObjectArray first because a long[] is not an Object[]; the
     * String, Integer, Double and enum variants below already receive object arrays and pass them
     * on unchanged. This is the only column written with a table qualifier, command_param._id, so
     * a rename must keep that form.
     */
    public CommandParamSelection id(long... value) {
        addEquals("command_param._id", toObjectArray(value));
        return this;
    }

    /**
     * Counterpart of id with the same long-to-boxed conversion; all given ids are handed to
     * addNotEquals together in a single call rather than one call per id.
     */
    public CommandParamSelection idNot(long... value) {
        addNotEquals("command_param._id", toObjectArray(value));
        return this;
    }

    /**
     * The desc flag is forwarded unchanged to orderBy, which records it on this selection; it is
     * read only later, through order(), when a query runs.
     */
    public CommandParamSelection orderById(boolean desc) {
        orderBy("command_param._id", desc);
        return this;
    }

    /**
     * Delegates with desc set to false; the other no-argument ordering methods below call orderBy
     * directly with false instead, which has the same effect.
     */
    public CommandParamSelection orderById() {
        return orderById(false);
    }

    /**
     * Matches on command_param__name; several names can be given in one call and are forwarded
     * together to addEquals as one array.
     */
    public CommandParamSelection name(String... value) {
        addEquals("command_param__name", value);
        return this;
    }

    public CommandParamSelection nameNot(String... value) {
        addNotEquals("command_param__name", value);
        return this;
    }

    /**
     * Unlike nameContains, nameStartsWith and nameEndsWith, which each call their own helper, this
     * passes the strings to addLike exactly as given, with no changes made in this class.
     */
    public CommandParamSelection nameLike(String... value) {
        addLike("command_param__name", value);
        return this;
    }

    public CommandParamSelection nameContains(String... value) {
        addContains("command_param__name", value);
        return this;
    }

    public CommandParamSelection nameStartsWith(String... value) {
        addStartsWith("command_param__name", value);
        return this;
    }

    public CommandParamSelection nameEndsWith(String... value) {
        addEndsWith("command_param__name", value);
        return this;
    }

    public CommandParamSelection orderByName(boolean desc) {
        orderBy("command_param__name", desc);
        return this;
    }

    public CommandParamSelection orderByName() {
        orderBy("command_param__name", false);
        return this;
    }

    /**
     * Equality takes boxed Integer varargs so several values can be tested in one call, while the
     * Gt, GtEq, Lt and LtEq variants below each take a single primitive int bound.
     */
    public CommandParamSelection integerParam(Integer... value) {
        addEquals("integer_param", value);
        return this;
    }

    public CommandParamSelection integerParamNot(Integer... value) {
        addNotEquals("integer_param", value);
        return this;
    }

    /**
     * Each range method takes one bound; for 5 < integer_param <= 10, chain integerParamGt(5) and
     * integerParamLtEq(10) on the same instance so both conditions are recorded.
     */
    public CommandParamSelection integerParamGt(int value) {
        addGreaterThan("integer_param", value);
        return this;
    }

    public CommandParamSelection integerParamGtEq(int value) {
        addGreaterThanOrEquals("integer_param", value);
        return this;
    }

    public CommandParamSelection integerParamLt(int value) {
        addLessThan("integer_param", value);
        return this;
    }

    public CommandParamSelection integerParamLtEq(int value) {
        addLessThanOrEquals("integer_param", value);
        return this;
    }

    public CommandParamSelection orderByIntegerParam(boolean desc) {
        orderBy("integer_param", desc);
        return this;
    }

    public CommandParamSelection orderByIntegerParam() {
        orderBy("integer_param", false);
        return this;
    }

    /**
     * Exact equality on a double column: in Java 0.1 + 0.2 yields 0.30000000000000004, which does
     * not equal 0.3, so a computed value may miss a stored one; doubleParamGtEq and
     * doubleParamLtEq can bracket such a value instead.
     */
    public CommandParamSelection doubleParam(Double... value) {
        addEquals("double_param", value);
        return this;
    }

    public CommandParamSelection doubleParamNot(Double... value) {
        addNotEquals("double_param", value);
        return this;
    }

    /**
     * Takes a primitive double and passes it directly, so unlike doubleParam no null or multiple
     * values can be given here.
     */
    public CommandParamSelection doubleParamGt(double value) {
        addGreaterThan("double_param", value);
        return this;
    }

    public CommandParamSelection doubleParamGtEq(double value) {
        addGreaterThanOrEquals("double_param", value);
        return this;
    }

    public CommandParamSelection doubleParamLt(double value) {
        addLessThan("double_param", value);
        return this;
    }

    public CommandParamSelection doubleParamLtEq(double value) {
        addLessThanOrEquals("double_param", value);
        return this;
    }

    public CommandParamSelection orderByDoubleParam(boolean desc) {
        orderBy("double_param", desc);
        return this;
    }

    public CommandParamSelection orderByDoubleParam() {
        orderBy("double_param", false);
        return this;
    }

    /**
     * String equality on string_param; the Not, Like, Contains, StartsWith and EndsWith variants
     * that follow call the same helpers as the name family, only with this column.
     */
    public CommandParamSelection stringParam(String... value) {
        addEquals("string_param", value);
        return this;
    }

    public CommandParamSelection stringParamNot(String... value) {
        addNotEquals("string_param", value);
        return this;
    }

    public CommandParamSelection stringParamLike(String... value) {
        addLike("string_param", value);
        return this;
    }

    public CommandParamSelection stringParamContains(String... value) {
        addContains("string_param", value);
        return this;
    }

    public CommandParamSelection stringParamStartsWith(String... value) {
        addStartsWith("string_param", value);
        return this;
    }

    public CommandParamSelection stringParamEndsWith(String... value) {
        addEndsWith("string_param", value);
        return this;
    }

    public CommandParamSelection orderByStringParam(boolean desc) {
        orderBy("string_param", desc);
        return this;
    }

    public CommandParamSelection orderByStringParam() {
        orderBy("string_param", false);
        return this;
    }

    /**
     * Takes a single Boolean rather than varargs and wraps it with toObjectArray so the helper
     * receives an array; this column has no Not or range variants.
     */
    public CommandParamSelection booleanParam(Boolean value) {
        addEquals("boolean_param", toObjectArray(value));
        return this;
    }

    public CommandParamSelection orderByBooleanParam(boolean desc) {
        orderBy("boolean_param", desc);
        return this;
    }

    public CommandParamSelection orderByBooleanParam() {
        orderBy("boolean_param", false);
        return this;
    }

    /**
     * Date and Long overloads share this name, so calling dateParam() with no arguments does not
     * compile: both varargs overloads apply and neither is more specific. Pass a typed empty array
     * when that is needed.
     */
    public CommandParamSelection dateParam(Date... value) {
        addEquals("date_param", value);
        return this;
    }

    public CommandParamSelection dateParamNot(Date... value) {
        addNotEquals("date_param", value);
        return this;
    }

    /**
     * Accepts Long values instead of Date and forwards them as-is with no conversion in this
     * class; only equality is offered in this form, with no Not or range counterpart.
     */
    public CommandParamSelection dateParam(Long... value) {
        addEquals("date_param", value);
        return this;
    }

    /**
     * After calls addGreaterThan and AfterEq calls addGreaterThanOrEquals, just as Before and
     * BeforeEq call the less-than helpers; each takes a single Date bound.
     */
    public CommandParamSelection dateParamAfter(Date value) {
        addGreaterThan("date_param", value);
        return this;
    }

    public CommandParamSelection dateParamAfterEq(Date value) {
        addGreaterThanOrEquals("date_param", value);
        return this;
    }

    public CommandParamSelection dateParamBefore(Date value) {
        addLessThan("date_param", value);
        return this;
    }

    public CommandParamSelection dateParamBeforeEq(Date value) {
        addLessThanOrEquals("date_param", value);
        return this;
    }

    public CommandParamSelection orderByDateParam(boolean desc) {
        orderBy("date_param", desc);
        return this;
    }

    public CommandParamSelection orderByDateParam() {
        orderBy("date_param", false);
        return this;
    }

    /**
     * Same primitive-to-boxed conversion as id, but the column name command_id carries no table
     * prefix, unlike command_param._id.
     */
    public CommandParamSelection commandId(long... value) {
        addEquals("command_id", toObjectArray(value));
        return this;
    }

    public CommandParamSelection commandIdNot(long... value) {
        addNotEquals("command_id", toObjectArray(value));
        return this;
    }

    /**
     * Range variants take one primitive long and pass it directly, with no toObjectArray step,
     * since only list-taking methods need the array conversion.
     */
    public CommandParamSelection commandIdGt(long value) {
        addGreaterThan("command_id", value);
        return this;
    }

    public CommandParamSelection commandIdGtEq(long value) {
        addGreaterThanOrEquals("command_id", value);
        return this;
    }

    public CommandParamSelection commandIdLt(long value) {
        addLessThan("command_id", value);
        return this;
    }

    public CommandParamSelection commandIdLtEq(long value) {
        addLessThanOrEquals("command_id", value);
        return this;
    }

    public CommandParamSelection orderByCommandId(boolean desc) {
        orderBy("command_id", desc);
        return this;
    }

    public CommandParamSelection orderByCommandId() {
        orderBy("command_id", false);
        return this;
    }

    /**
     * Filters with CommandType constants, a different enum from the CommandParamType used by
     * type(); the constants are forwarded as enum objects, and turning them into column values is
     * left to addEquals.
     */
    public CommandParamSelection commandType(CommandType... value) {
        addEquals("command__type", value);
        return this;
    }

    public CommandParamSelection commandTypeNot(CommandType... value) {
        addNotEquals("command__type", value);
        return this;
    }

    public CommandParamSelection orderByCommandType(boolean desc) {
        orderBy("command__type", desc);
        return this;
    }

    public CommandParamSelection orderByCommandType() {
        orderBy("command__type", false);
        return this;
    }

    /**
     * Filters the unqualified widget_id column; the method name's prefix has no effect on which
     * column is used, since the column is fixed by the string literal.
     */
    public CommandParamSelection commandWidgetId(long... value) {
        addEquals("widget_id", toObjectArray(value));
        return this;
    }

    public CommandParamSelection commandWidgetIdNot(long... value) {
        addNotEquals("widget_id", toObjectArray(value));
        return this;
    }

    public CommandParamSelection commandWidgetIdGt(long value) {
        addGreaterThan("widget_id", value);
        return this;
    }

    public CommandParamSelection commandWidgetIdGtEq(long value) {
        addGreaterThanOrEquals("widget_id", value);
        return this;
    }

    public CommandParamSelection commandWidgetIdLt(long value) {
        addLessThan("widget_id", value);
        return this;
    }

    public CommandParamSelection commandWidgetIdLtEq(long value) {
        addLessThanOrEquals("widget_id", value);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetId(boolean desc) {
        orderBy("widget_id", desc);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetId() {
        orderBy("widget_id", false);
        return this;
    }

    /**
     * Same pattern as the integerParam family: boxed varargs for equality and inequality, a single
     * primitive int for each range bound.
     */
    public CommandParamSelection commandWidgetPositionOnPanel(Integer... value) {
        addEquals("position_on_panel", value);
        return this;
    }

    public CommandParamSelection commandWidgetPositionOnPanelNot(Integer... value) {
        addNotEquals("position_on_panel", value);
        return this;
    }

    public CommandParamSelection commandWidgetPositionOnPanelGt(int value) {
        addGreaterThan("position_on_panel", value);
        return this;
    }

    public CommandParamSelection commandWidgetPositionOnPanelGtEq(int value) {
        addGreaterThanOrEquals("position_on_panel", value);
        return this;
    }

    public CommandParamSelection commandWidgetPositionOnPanelLt(int value) {
        addLessThan("position_on_panel", value);
        return this;
    }

    public CommandParamSelection commandWidgetPositionOnPanelLtEq(int value) {
        addLessThanOrEquals("position_on_panel", value);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPositionOnPanel(boolean desc) {
        orderBy("position_on_panel", desc);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPositionOnPanel() {
        orderBy("position_on_panel", false);
        return this;
    }

    /**
     * Uses widget__caption, which differs from the panel__caption used by the
     * commandWidgetPanelCaption family only in the prefix before the double underscore, so the two
     * are easily confused when editing.
     */
    public CommandParamSelection commandWidgetCaption(String... value) {
        addEquals("widget__caption", value);
        return this;
    }

    public CommandParamSelection commandWidgetCaptionNot(String... value) {
        addNotEquals("widget__caption", value);
        return this;
    }

    public CommandParamSelection commandWidgetCaptionLike(String... value) {
        addLike("widget__caption", value);
        return this;
    }

    public CommandParamSelection commandWidgetCaptionContains(String... value) {
        addContains("widget__caption", value);
        return this;
    }

    public CommandParamSelection commandWidgetCaptionStartsWith(String... value) {
        addStartsWith("widget__caption", value);
        return this;
    }

    public CommandParamSelection commandWidgetCaptionEndsWith(String... value) {
        addEndsWith("widget__caption", value);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetCaption(boolean desc) {
        orderBy("widget__caption", desc);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetCaption() {
        orderBy("widget__caption", false);
        return this;
    }

    /**
     * Primitive panel ids are boxed through toObjectArray, as with id and commandId, before
     * reaching addEquals.
     */
    public CommandParamSelection commandWidgetPanelId(long... value) {
        addEquals("panel_id", toObjectArray(value));
        return this;
    }

    public CommandParamSelection commandWidgetPanelIdNot(long... value) {
        addNotEquals("panel_id", toObjectArray(value));
        return this;
    }

    public CommandParamSelection commandWidgetPanelIdGt(long value) {
        addGreaterThan("panel_id", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelIdGtEq(long value) {
        addGreaterThanOrEquals("panel_id", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelIdLt(long value) {
        addLessThan("panel_id", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelIdLtEq(long value) {
        addLessThanOrEquals("panel_id", value);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPanelId(boolean desc) {
        orderBy("panel_id", desc);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPanelId() {
        orderBy("panel_id", false);
        return this;
    }

    /**
     * Filters project_id; the equality forms box their long arguments, and the range forms below
     * pass a single long unchanged.
     */
    public CommandParamSelection commandWidgetPanelProjectId(long... value) {
        addEquals("project_id", toObjectArray(value));
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectIdNot(long... value) {
        addNotEquals("project_id", toObjectArray(value));
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectIdGt(long value) {
        addGreaterThan("project_id", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectIdGtEq(long value) {
        addGreaterThanOrEquals("project_id", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectIdLt(long value) {
        addLessThan("project_id", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectIdLtEq(long value) {
        addLessThanOrEquals("project_id", value);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPanelProjectId(boolean desc) {
        orderBy("project_id", desc);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPanelProjectId() {
        orderBy("project_id", false);
        return this;
    }

    /**
     * Distinct from name(), which filters command_param__name; both are string columns and support
     * the same set of matchers.
     */
    public CommandParamSelection commandWidgetPanelProjectName(String... value) {
        addEquals("project__name", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectNameNot(String... value) {
        addNotEquals("project__name", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectNameLike(String... value) {
        addLike("project__name", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectNameContains(String... value) {
        addContains("project__name", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectNameStartsWith(String... value) {
        addStartsWith("project__name", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectNameEndsWith(String... value) {
        addEndsWith("project__name", value);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPanelProjectName(boolean desc) {
        orderBy("project__name", desc);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPanelProjectName() {
        orderBy("project__name", false);
        return this;
    }

    /**
     * Filters the token column; the Like, Contains, StartsWith and EndsWith variants below forward
     * to the same helpers as the other string families.
     */
    public CommandParamSelection commandWidgetPanelProjectToken(String... value) {
        addEquals("token", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectTokenNot(String... value) {
        addNotEquals("token", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectTokenLike(String... value) {
        addLike("token", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectTokenContains(String... value) {
        addContains("token", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectTokenStartsWith(String... value) {
        addStartsWith("token", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectTokenEndsWith(String... value) {
        addEndsWith("token", value);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPanelProjectToken(boolean desc) {
        orderBy("token", desc);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPanelProjectToken() {
        orderBy("token", false);
        return this;
    }

    /**
     * Integer filters on position_on_list, following the same boxed-equality and primitive-bound
     * split as the other integer columns.
     */
    public CommandParamSelection commandWidgetPanelProjectPositionOnList(Integer... value) {
        addEquals("position_on_list", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectPositionOnListNot(Integer... value) {
        addNotEquals("position_on_list", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectPositionOnListGt(int value) {
        addGreaterThan("position_on_list", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectPositionOnListGtEq(int value) {
        addGreaterThanOrEquals("position_on_list", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectPositionOnListLt(int value) {
        addLessThan("position_on_list", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelProjectPositionOnListLtEq(int value) {
        addLessThanOrEquals("position_on_list", value);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPanelProjectPositionOnList(boolean desc) {
        orderBy("position_on_list", desc);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPanelProjectPositionOnList() {
        orderBy("position_on_list", false);
        return this;
    }

    public CommandParamSelection commandWidgetPanelCaption(String... value) {
        addEquals("panel__caption", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelCaptionNot(String... value) {
        addNotEquals("panel__caption", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelCaptionLike(String... value) {
        addLike("panel__caption", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelCaptionContains(String... value) {
        addContains("panel__caption", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelCaptionStartsWith(String... value) {
        addStartsWith("panel__caption", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelCaptionEndsWith(String... value) {
        addEndsWith("panel__caption", value);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPanelCaption(boolean desc) {
        orderBy("panel__caption", desc);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPanelCaption() {
        orderBy("panel__caption", false);
        return this;
    }

    /**
     * Integer filters on position_on_screen, with the same split between boxed equality values and
     * single primitive range bounds.
     */
    public CommandParamSelection commandWidgetPanelPositionOnScreen(Integer... value) {
        addEquals("position_on_screen", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelPositionOnScreenNot(Integer... value) {
        addNotEquals("position_on_screen", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelPositionOnScreenGt(int value) {
        addGreaterThan("position_on_screen", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelPositionOnScreenGtEq(int value) {
        addGreaterThanOrEquals("position_on_screen", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelPositionOnScreenLt(int value) {
        addLessThan("position_on_screen", value);
        return this;
    }

    public CommandParamSelection commandWidgetPanelPositionOnScreenLtEq(int value) {
        addLessThanOrEquals("position_on_screen", value);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPanelPositionOnScreen(boolean desc) {
        orderBy("position_on_screen", desc);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetPanelPositionOnScreen() {
        orderBy("position_on_screen", false);
        return this;
    }

    /**
     * Takes WidgetType constants, the third enum in this class alongside CommandType and
     * CommandParamType; the parameter types stop a constant of the wrong enum at compile time.
     */
    public CommandParamSelection commandWidgetType(WidgetType... value) {
        addEquals("widget__type", value);
        return this;
    }

    public CommandParamSelection commandWidgetTypeNot(WidgetType... value) {
        addNotEquals("widget__type", value);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetType(boolean desc) {
        orderBy("widget__type", desc);
        return this;
    }

    public CommandParamSelection orderByCommandWidgetType() {
        orderBy("widget__type", false);
        return this;
    }

    /**
     * String filters on the cmd column, following the same six-matcher pattern as the other string
     * columns.
     */
    public CommandParamSelection commandCmd(String... value) {
        addEquals("cmd", value);
        return this;
    }

    public CommandParamSelection commandCmdNot(String... value) {
        addNotEquals("cmd", value);
        return this;
    }

    public CommandParamSelection commandCmdLike(String... value) {
        addLike("cmd", value);
        return this;
    }

    public CommandParamSelection commandCmdContains(String... value) {
        addContains("cmd", value);
        return this;
    }

    public CommandParamSelection commandCmdStartsWith(String... value) {
        addStartsWith("cmd", value);
        return this;
    }

    public CommandParamSelection commandCmdEndsWith(String... value) {
        addEndsWith("cmd", value);
        return this;
    }

    public CommandParamSelection orderByCommandCmd(boolean desc) {
        orderBy("cmd", desc);
        return this;
    }

    public CommandParamSelection orderByCommandCmd() {
        orderBy("cmd", false);
        return this;
    }

    /**
     * Filters command_param__type with CommandParamType constants; a call with no arguments still
     * compiles and hands an empty array to addEquals.
     */
    public CommandParamSelection type(CommandParamType... value) {
        addEquals("command_param__type", value);
        return this;
    }

    public CommandParamSelection typeNot(CommandParamType... value) {
        addNotEquals("command_param__type", value);
        return this;
    }

    public CommandParamSelection orderByType(boolean desc) {
        orderBy("command_param__type", desc);
        return this;
    }

    /**
     * Ascending form of orderByType, calling orderBy with false directly.
     */
    public CommandParamSelection orderByType() {
        orderBy("command_param__type", false);
        return this;
    }
}
