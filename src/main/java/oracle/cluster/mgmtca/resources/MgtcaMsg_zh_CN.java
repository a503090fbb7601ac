/*
 * Supplies a fixed table of localized message entries to the Java resource-bundle lookup, keyed by
 * numeric message-id strings. ListResourceBundle calls getContents, which hands back the static
 * contents array; the JDK then builds its key-to-value lookup from those pairs. Each value is a
 * three-element String array: a localized message text, then a "*Cause:" string, then an
 * "*Action:" string. Some texts carry {0} or {1} placeholders in the java.text.MessageFormat
 * style, where a doubled single quote stands for one literal quote. Because of the _zh_CN suffix,
 * ResourceBundle picks this class for that locale, and keys it lacks fall back to parent bundles.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese resource bundle
 *
 */
public class MgtcaMsg_zh_CN extends ListResourceBundle implements MgtcaMsgID
{
    /**
     * Called by the ListResourceBundle machinery, not by message users, when the bundle first
     * needs its lookup table; callers then reach entries through getObject or getStringArray.
     * getString on any key here would fail with ClassCastException, because every value is a
     * String[] rather than a String. Keys run from 1001 to 1008, 1100 to 1133, 1135 to 1222, plus
     * 99999, so "1134" is absent. A lookup of "1134" would go to a parent bundle or end in
     * MissingResourceException.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so anything that changed its rows
        // before the lookup was built would change the messages every caller sees. Each row must
        // stay a {String key, String[] value} pair. A null key or value makes the JDK's table
        // building throw NullPointerException. If two rows shared a key, the later row would win.
        // For example, a call to getStringArray("1149") returns three strings, and the first of
        // them holds a {0} slot for a member cluster name.
        return contents;
    }

    /**
     * Messages keyed by message id, each with its text, cause and action.
     */
    private static final Object[][] contents = {
        /*   1 */{"1001", new String[] {"\u96C6\u7FA4\u4EF6\u5806\u6808\u672A\u54CD\u5E94",
                        "*Cause: A wallet operation was requested when the " +
                        "Oracle Clusterware stack was down.",
                        "*Action: Contact Oracle Support Services."
                }},
        /*   2 */{"1002", new String[] {"\u96C6\u7FA4\u4EF6\u5806\u6808\u672A\u54CD\u5E94" +
                        " Wallet \u64CD\u4F5C",
                        "*Cause: User attributes could not be read because the " +
                        "Grid Infrastructure Management Repository wallet " +
                        "location was not accessible.",
                    "*Action: Contact Oracle Support Services."
                }},
        /*   3 */{"1003", new String[] {"Wallet \u8BBF\u95EE\u88AB\u62D2\u7EDD",
                        "*Cause: An attempt to access the wallet was denied " +
                        "because the user does not have the required " +
                        "permissions.",
                    "*Action: Contact Oracle Support Services."
                }},
        /*   4 */{"1004", new String[] {"\u96C6\u7FA4\u4EF6 Wallet \u5185\u90E8\u9519\u8BEF",
                        "*Cause: An invalid wallet operation was performed or" +
                        " Oracle Cluster Registry storage for wallet was not" +
                        " present.",
                    "*Action: Contact Oracle Support Services."
                }},
        /*   5 */{"1005", new String[] {"\u65E0\u6CD5\u8FDE\u63A5\u5230 GIMR\u3002\n{0}",
                        "*Cause: An attempt to perform a SQL operation against the Oracle Grid\n" +
                        "         Infrastructure Management Repository (GIMR) failed because a\n" +
                        "         connection could not be established to the repository.\n" +
                        "         The accompanying messages provide detailed failure information.",
                    "*Action: Examine the accompanying messages, resolve the indicated problems,\n" +
                    "         and then retry the operation." }},
        /*    6 */{"1006", new String[] {"\u65E0\u6CD5\u66F4\u6539 Oracle Grid Infrastructure " +
                        "Management Repository \u7684\u7528\u6237\u8EAB\u4EFD\u8BC1\u660E\u3002",
                        "*Cause: An attempt to change user credentials for the Oracle Grid\n" +
                        "         Infrastructure Management Repository (GIMR) failed. The\n" +
                        "         accompanying messages provide detailed failure information.\n" +
                        "         This was an internal error.",
                    "*Action: Contact Oracle Support Services." }},
        /*   7 */{"1007", new String[] {"\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u672A\u5728\u6B64\u8282\u70B9\u4E0A\u8FD0\u884C",
                        "*Cause: During the execution of 'mgmtca', no running " +
                        "instance of the Grid Infrastructure Management " +
                        "Repository was found on the node.",
                    "*Action: Run 'mgmtca' on the node having Grid " +
                    "Infrastructure Management Repository."
                }},
        /*   8 */{"1008", new String[] {"\u67E5\u8BE2\u6B63\u5728\u8FD0\u884C\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44" +
                        "\u6599\u6863\u6848\u5E93\u7684\u8282\u70B9\u65F6\u51FA\u73B0\u5185\u90E8\u9519\u8BEF",
                        "*Cause: During the execution of 'mgmtca', an " +
                        "internal error occurred while querying for the " +
                        "node running  Grid Infrastructure Management " +
                        "Repository.",
                    "*Action: Contact Oracle Support Services."
                }},
        /*   9 */{"1100", new String[] {"\u6B64\u5B9E\u7528\u7A0B\u5E8F\u7528\u4E8E\u914D\u7F6E\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u3002\n" +
                        "\u7528\u6CD5: mgmtca [<verb> <options>]\n" +
                        "\u4E0B\u9762\u662F\u57DF\u670D\u52A1\u96C6\u7FA4\u4E0A\u652F\u6301\u7684\u547D\u4EE4\u52A8\u8BCD:\n" +
                        "    createRepos - \u4E3A\u672C\u5730\u96C6\u7FA4\u6216\u6210\u5458\u96C6\u7FA4\u521B\u5EFA\u8D44\u6599\u6863\u6848\u5E93\u548C\u8EAB\u4EFD\u8BC1\u660E\u3002\n" +
                        "    removeRepos - \u5220\u9664\u6210\u5458\u96C6\u7FA4\u7684\u8D44\u6599\u6863\u6848\u5E93\u548C\u8EAB\u4EFD\u8BC1\u660E\u3002\n" +
                        "    queryRepos - \u5217\u51FA\u5F53\u524D\u7531\u57DF\u670D\u52A1\u96C6\u7FA4\u63D0\u4F9B\u670D\u52A1\u7684\u6210\u5458\u96C6\u7FA4\u3002\n" +
                        "    configRepos - \u914D\u7F6E\u672C\u5730\u96C6\u7FA4\u6216\u6210\u5458\u96C6\u7FA4\u7684\u8D44\u6599\u6863\u6848\u5E93\u3002\n" +
                        "    setpasswd - \u8BBE\u7F6E\u672C\u5730\u96C6\u7FA4\u4E2D\u7684\u4E00\u7EC4\u7528\u6237\u7684\u53E3\u4EE4\u3002\n" +
                        "\u4E0B\u9762\u662F\u6210\u5458\u96C6\u7FA4\u4E0A\u652F\u6301\u7684\u547D\u4EE4\u52A8\u8BCD:\n" +
                        "    createRepos - \u5728\u6210\u5458\u96C6\u7FA4\u7684\u8D44\u6599\u6863\u6848\u5E93\u4E2D\u521B\u5EFA\u65B9\u6848\u3002\n" +
                        "    configRepos - \u914D\u7F6E\u6210\u5458\u96C6\u7FA4\u7684\u8D44\u6599\u6863\u6848\u5E93\u3002" +
                        "\u952E\u5165 'mgmtca <verb> -h' \u53EF\u83B7\u5F97\u6709\u5173\u7279\u5B9A mgmtca \u547D\u4EE4\u52A8\u8BCD\u7684\u5E2E\u52A9\u3002",
                   "*Cause: None",
                   "*Action: None"
                   }},
        /*   10 */{"1101", new String[] {"GIMR SQL \u64CD\u4F5C\u5931\u8D25",
                        "*Cause: An attempt to perform a SQL operation against the Oracle Grid\n" +
                        "         Infrastructure Management Repository (GIMR) failed. Additional\n" +
                        "         failure information is provided by the accompanying messages.\n" +
                        "         This was an internal error.",
                    "*Action: Contact Oracle Support Services." }},
        /*    11 */{"1102", new String[] {"\u65E0\u6CD5\u6267\u884C\u6570\u636E\u5E93\u64CD\u4F5C\u4EE5\u68C0\u7D22 Oracle Grid Infrastructure " +
                        "Management Repository \u4E2D\u63D2\u63A5\u5F0F\u6570\u636E\u5E93\u7684\u540D\u79F0",
                        "*Cause: An attempt to retrieve the name of the " +
                        "Pluggable Database in Oracle Grid Infrastructure " +
                        "Management Repository failed.",
                    "*Action: Contact Oracle Support Services" }},
    /* 12 */{"1103", new String[]{"\u65E0\u6CD5\u6267\u884C\u6570\u636E\u5E93\u64CD\u4F5C\u4EE5\u53D6\u6D88\u9501\u5B9A Oracle Grid Infrastructue \u7BA1\u7406\u6570\u636E\u5E93\u7684\u7528\u6237",
                    "*Cause: The user account to be unlocked did not exist.",
                    "*Action: Contact Oracle Support Services" } },
        /*    13 */{"1104", new String[] {"\u5728\u8FD0\u884C GIMR \u7684\u8282\u70B9 {0} \u4E0A\u8FDC\u7A0B\u6267\u884C " +
                        "''mgmtca'' \u671F\u95F4\u51FA\u73B0\u5185\u90E8\u9519\u8BEF\u3002",
                        "*Cause: An attempt to execute ''mgmtca'' remotely on the indicated node\n" +
                        "         encountered an internal error. The indicated node was running\n" +
                        "         the Oracle Grid Infrastructure Management Repository (GIMR).",
                    "*Action: Contact Oracle Support Services." }},
              /* 14 */{ "1105", new String[] { "GIMR \u672A\u5728\u6B64\u96C6\u7FA4\u4E2D\u8FD0\u884C\u3002",
                       "*Cause: An attempt to execute the command 'mgmtca' was rejected " +
                       "because the\n         Oracle Grid Infrastructure Management " +
                       "Repository (GIMR) was not\n         running in this cluster.", "*Action: Start the GIMR using the command 'srvctl start mgmtdb'," +
                                                                                           " then verify\n         that it has started using " +
                                                                                           "the command 'srvctl status mgmtdb'.\n" +
                                                                                           "         Retry the operation once the GIMR has been started." } },
              /*    15 */{"1106", new String[] {"\u67E5\u8BE2\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u7684\u72B6\u6001\u65F6\u51FA\u73B0\u5185\u90E8\u9519\u8BEF\u3002",
                            "*Cause: During the execution of 'mgmtca', an internal error occurred while querying the state of the Grid Infrastructure Management Repository.",
                    "*Action: Contact Oracle Support Services."
                }},

        /*   16 */{"1107", new String[] {"\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u7684\u8D44\u6E90\u4E0D\u5B58\u5728\u3002",
                        "*Cause: The execution of 'mgmtca' could not complete because the resource for the Grid Infrastructure Management Repository did not exist.",
                    "*Action: Contact Oracle Support Services."
                }},

        /* 17 */{"1108", new String[] {"\u65E0\u6CD5\u786E\u5B9A CRS \u4E3B\u76EE\u5F55\u4F4D\u7F6E",
                        "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  This is an internal error.",
                    "*Action: Contact Oracle Support Services."
                }},

        /* 18 */{"1109", new String[] {"\u65E0\u6CD5\u786E\u5B9A Oracle \u57FA\u76EE\u5F55\u4F4D\u7F6E",
                        "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  This is an internal error.",
                    "*Action: Contact Oracle Support Services."}},

             /*  19 */{ "1110",
                        new String[] { "\u5728\u91CD\u65B0\u914D\u7F6E\u671F\u95F4, \u67E5\u8BE2\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u7684\u72B6\u6001\u65F6\u51FA\u73B0\u5185\u90E8\u9519\u8BEF\u3002",
                              "*Cause: The execution of 'mgmtca' could not complete because an internal "
                              + "error occurred while querying the state of the Grid "
                              + "Infrastructure Management Repository during reconfiguration.",
                              "*Action: Contact Oracle Support Services." } },

             /* 2 0 */{ "1111",
                        new String[] { "\u5728\u91CD\u65B0\u914D\u7F6E\u671F\u95F4, \u505C\u6B62\u73B0\u6709\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u5B9E\u4F8B\u65F6\u51FA\u73B0\u5185\u90E8\u9519\u8BEF\u3002",
                              "*Cause: The execution of 'mgmtca' could not complete because an internal "
                              + "error occurred while stopping the existing instance of the Grid "
                              + "Infrastructure Management Repository during reconfiguration.",
                              "*Action: Contact Oracle Support Services." } },
              /* 2 1 */{ "1112",
                         new String[] { "\u5728\u91CD\u65B0\u914D\u7F6E\u671F\u95F4, \u5220\u9664\u73B0\u6709\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u5B9E\u4F8B\u65F6\u51FA\u73B0\u5185\u90E8\u9519\u8BEF\u3002",
                                        "*Cause: The execution of 'mgmtca' could not complete because an internal "
                                        + "error occurred while removing the existing instance of the Grid "
                                        + "Infrastructure Management Repository during reconfiguration.",
                                        "*Action: Contact Oracle Support Services." } },
              /* 2 2 */{ "1113",
                         new String[] { "\u7531\u4E8E\u96C6\u7FA4\u4E0A\u5DF2\u6709\u5B9E\u4F8B\u5728\u8FD0\u884C, \u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u7684\u91CD\u65B0\u914D\u7F6E\u64CD\u4F5C\u65E0\u6CD5\u5B8C\u6210\u3002",
                                        "*Cause: The reconfigure operation for the Grid Infrastructure Management "
                                        + "Repository could not complete because there was already an instance "
                                        + "running on the cluster.",
                                        "*Action: Contact Oracle Support Services." } },
              /* 2 3 */{ "1114",
                         new String[] { "\u5728\u91CD\u65B0\u914D\u7F6E\u671F\u95F4, \u521B\u5EFA\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u65F6\u51FA\u73B0\u5185\u90E8\u9519\u8BEF\u3002",
                                        "*Cause: The execution of 'mgmtca' could not complete because an internal "
                                        + "error occurred while creating the Grid "
                                        + "Infrastructure Management Repository during reconfiguration.",
                                        "*Action: Contact Oracle Support Services." } },
            /* 2 4 */{ "1115",
                            new String[] { "\u5728\u91CD\u65B0\u914D\u7F6E\u671F\u95F4, \u542F\u52A8\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u7684\u8D44\u6E90\u65F6\u51FA\u73B0\u5185\u90E8\u9519\u8BEF\u3002",
                                        "*Cause: The execution of 'mgmtca' could not complete because an internal "
                                        + "error occurred while starting the resource for the Grid "
                                        + "Infrastructure Management Repository during reconfiguration.",
                                        "*Action: Contact Oracle Support Services." } },
              /* 25 */{ "1116",
                      new String[] { "'mgmtca' \u547D\u4EE4\u7684\u8BED\u6CD5\u4E0D\u6B63\u786E\u3002"
                                   , "*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.", "*Action: Reenter the 'mgmtca' command with the correct syntax."
                                                                                                                                        + "  Enter 'mgmtca -h' to display usage." } },
              /* 2 6 */{ "1117",
                          new String[] { "\u5728 'mgmtca' \u547D\u4EE4\u4E2D\u6307\u5B9A\u7684\u7528\u6237\u540D\u65E0\u6548\u3002"
                                      , "*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content."
                                      , "*Action: Provide a valid user name for the 'mgmtca' command." } },
             /* 2 7 */{ "1118",
                            new String[] { "\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u64CD\u4F5C\u5931\u8D25\u3002"
                                         , "*Cause: The 'mgmtca' command did not complete because a credential "
                                         + "store operation failed."
                                         , "*Action: Contact Oracle Support Services." } },
            /* 2 8 */{ "1119",
                           new String[] { "\u8DDF\u8E2A\u6587\u4EF6\u914D\u7F6E\u5931\u8D25\u3002"
                                        , "*Cause: The 'mgmtca' command did not complete because trace file "
                                        + "configuration failed."
                                        , "*Action: Contact Oracle Support Services." } },
            /* 29 */{ "1120",
            new String[] { "\u6210\u5458\u96C6\u7FA4\u4E0D\u652F\u6301\u8BE5\u547D\u4EE4", "*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.", "*Action: Run the command on the Domain Services Cluster " +
                               "where the Grid Infrastructure "
                           + "Management Repository is hosted. Export the "
                           + "credentials from the Domain Services Cluster and import them on the member cluster." } },
            /* 30 */{ "1121", new String[] { "\u65E0\u6CD5\u786E\u5B9A\u96C6\u7FA4\u540D\u79F0", "*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an internal error.", "*Action: Contact Oracle Support Services." } },
            // 31
            { "1122", new String[] { "\u7528\u4E8E\u68C0\u7D22\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u57DF\u7684\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u64CD\u4F5C\u5931\u8D25\u3002"
                    , "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed."
                    , "*Action: Contact Oracle Support Services." } },
            // 32
            { "1123",
            new String[] { "\u521D\u59CB\u5316\u4E0E\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u7684\u8FDE\u63A5\u65F6, \u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u64CD\u4F5C\u5931\u8D25\u3002"
                , "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store."
                , "*Action: Contact Oracle Support Services." } },
            // 33
            { "1124",
            new String[] { "\u7EC8\u6B62\u4E0E\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u7684\u8FDE\u63A5\u65F6, \u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u64CD\u4F5C\u5931\u8D25\u3002"
                , "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store."
                , "*Action: Contact Oracle Support Services." } },
            // 34
            { "1125", new String[] { "\u5BFC\u5165\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u65F6, \u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u64CD\u4F5C\u5931\u8D25\u3002"
            , "*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored."
            , "*Action: Contact Oracle Support Services." } },
            // 35
            { "1126", new String[] { "\u5BFC\u51FA\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u65F6, \u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u64CD\u4F5C\u5931\u8D25\u3002"
    , "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File."
    , "*Action: Contact Oracle Support Services." } },
            { "1127", new String[] { "\u7528\u4E8E\u68C0\u7D22\u7528\u6237\u57DF\u7684\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u64CD\u4F5C\u5931\u8D25\u3002"
    , "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed."
    , "*Action: Contact Oracle Support Services." } },
            { "1128", new String[] { "\u7528\u4E8E\u68C0\u7D22\u7528\u6237\u8EAB\u4EFD\u8BC1\u660E\u96C6\u7684\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u64CD\u4F5C\u5931\u8D25\u3002"
    , "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed."
    , "*Action: Contact Oracle Support Services." } },
             { "1129", new String[] { "\u7528\u4E8E\u68C0\u7D22\u8868\u793A\u6210\u5458\u96C6\u7FA4\u7684\u57DF\u7684\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u64CD\u4F5C\u5931\u8D25\u3002"
    , "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the member cluster failed."
    , "*Action: Contact Oracle Support Services." } },
                      { "1130", new String[] { "\u7528\u4E8E\u68C0\u7D22\u8868\u793A\u57DF\u670D\u52A1\u96C6\u7FA4\u7684\u57DF\u7684\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u64CD\u4F5C\u5931\u8D25\u3002"
    , "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed."
    , "*Action: Contact Oracle Support Services." } },
                                                { "1131", new String[] { "\u5728\u6307\u5B9A\u4F4D\u7F6E\u4E2D\u4E0D\u5B58\u5728\u547D\u4EE4\u4E2D\u6307\u5B9A\u7684\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u3002"
    , "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location."
    , "*Action: Re-execute the command with the correct path to the Cluster Manifest File." } },
                                                                                          { "1132", new String[] { "\u65E0\u6CD5\u68C0\u7D22\u96C6\u7FA4\u7684 SCAN \u4FE1\u606F", "*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error."
                                                                                                                                                                        , "*Action: Contact Oracle Support Services." } },
                                                                                                                                                                                                              { "1133", new String[] { "\u65E0\u6CD5\u521D\u59CB\u5316\u4E0E\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u7684\u8FDE\u63A5", "*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized."
                                                                                                                                                                                                                                                                      , "*Action: Contact Oracle Support Services." } },
                                                                                                                                                                                                                                                                                                            { "1135", new String[] { "\u65E0\u6CD5\u786E\u5B9A\u96C6\u7FA4\u7684\u7C7B\u578B", "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error."
                                                                                                                                                                                                                                                                                                                                                                                                                                    , "*Action: Contact Oracle Support Services." } },
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          { "1136", new String[] { "\u65E0\u6CD5\u4E3A\u6210\u5458\u96C6\u7FA4\u521B\u5EFA\u8D44\u6599\u6863\u6848\u5E93", "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error."
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                  , "*Action: Contact Oracle Support Services." } },
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        { "1137", new String[] { "\u65E0\u6CD5\u5220\u9664\u6210\u5458\u96C6\u7FA4\u7684\u8D44\u6599\u6863\u6848\u5E93", "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error."
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                , "*Action: Contact Oracle Support Services." } },
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                      { "1138", new String[] { "\u65E0\u6CD5\u4E3A\u6210\u5458\u96C6\u7FA4\u63D2\u5165\u8D44\u6599\u6863\u6848\u5E93", "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error."
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                              , "*Action: Contact Oracle Support Services." } },
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    { "1139", new String[] { "\u65E0\u6CD5\u53D6\u6D88\u63D2\u5165\u6210\u5458\u96C6\u7FA4\u7684\u8D44\u6599\u6863\u6848\u5E93", "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error."
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            , "*Action: Contact Oracle Support Services." } },
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                  { "1140", new String[] { "\u65E0\u6CD5\u8FC1\u79FB\u5FEB\u901F\u4E3B\u76EE\u5F55\u9884\u914D\u65B9\u6848", "*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed."
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    , "*Action: Contact Oracle Support Services." } },
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          { "1141", new String[] { "\u65E0\u6CD5\u4EE5 root \u8EAB\u4EFD\u8FD0\u884C\u547D\u4EE4", "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.", "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." } },
              /* 50 */{ "1142", new String[] { "\u5728\u57DF\u670D\u52A1\u96C6\u7FA4\u4E0A\u8FD0\u884C\u6B64\u547D\u4EE4\u65F6\uFF0C\u5C06\u4E3A\u672C\u5730\u96C6\u7FA4\u6216\u6210\u5458\u96C6\u7FA4\u521B\u5EFA\u8D44\u6599\u6863\u6848\u5E93\u548C\u8EAB\u4EFD\u8BC1\u660E\u3002\n" +
                "\u7528\u6CD5\uFF1Amgmtca createRepos [-manifest <manifest_file_location> -member <member_cluster_name> -version <member_cluster_version> -guid <member_cluster_guid> -clusterInfoDir <member_cluster_pdb_backup_dir>]\n" +
                "    -manifest <manifest_file_location> - \u8981\u5C06\u8EAB\u4EFD\u8BC1\u660E\u5BFC\u51FA\u5230\u7684\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u7684\u7EDD\u5BF9\u6587\u4EF6\u8DEF\u5F84\u3002\n" +
                "    -member <member_cluster_name> - \u8981\u4E3A\u5176\u521B\u5EFA\u8D44\u6599\u6863\u6848\u5E93\u7684\u6210\u5458\u96C6\u7FA4\u7684\u540D\u79F0\u3002\n" +
                "    -version <member_cluster_version> - \u8981\u4E3A\u5176\u521B\u5EFA\u8D44\u6599\u6863\u6848\u5E93\u7684\u6210\u5458\u96C6\u7FA4\u7684\u7248\u672C\u3002\n" +
                "    -guid <member_cluster_guid> - \u6210\u5458\u96C6\u7FA4\u7684 GUID\uFF08\u5982\u679C\u6210\u5458\u96C6\u7FA4\u5DF2\u4E0E\u5176\u4ED6 DSC \u76F8\u5173\uFF0C\u800C\u4E14\u5BF9\u5E94\u7684 PDB \u5DF2\u4ECE\u8BE5 DSC \u53D6\u6D88\u63D2\u5165\u5E76\u5C06\u9644\u52A0\u5230\u6B63\u8FD0\u884C\u547D\u4EE4\u7684\u5F53\u524D DSC\uFF09\u3002\n" +
                "    -clusterInfoDir <member_cluster_pdb_backup_dir> - \u8FD9\u662F\u6210\u5458\u96C6\u7FA4\u7684\u5DF2\u53D6\u6D88\u63D2\u5165 PDB \u7684\u5907\u4EFD\u548C\u5143\u6570\u636E\u6587\u4EF6\u7684\u76EE\u5F55\u4F4D\u7F6E\uFF08\u4EC5\u5728\u6210\u5458\u96C6\u7FA4\u5DF2\u4E0E\u5176\u4ED6 DSC \u76F8\u5173\u7684\u60C5\u51B5\u4E0B\uFF09" +
                "", "*Cause: None", "*Action: None" } },
               /* 51 */{ "1143", new String[] { "\u5728\u57DF\u670D\u52A1\u96C6\u7FA4\u4E0A\u8FD0\u884C\u6B64\u547D\u4EE4\u65F6, \u5C06\u5220\u9664\u6210\u5458\u96C6\u7FA4\u7684\u8D44\u6599\u6863\u6848\u5E93\u548C\u8EAB\u4EFD\u8BC1\u660E\u3002\n" +
                 "\u7528\u6CD5: mgmtca removeRepos -member <member_cluster_name>\n" +
                  "    -member <member_cluster_name> - \u8981\u5220\u9664\u5176\u8D44\u6599\u6863\u6848\u5E93\u548C\u8EAB\u4EFD\u8BC1\u660E\u7684\u6210\u5458\u96C6\u7FA4\u7684\u540D\u79F0\u3002\n" +
                   "\u6B64\u547D\u4EE4\u5728\u6210\u5458\u96C6\u7FA4\u4E0A\u4E0D\u53D7\u652F\u6301\u3002", "*Cause: None", "*Action: None" } },
               /* 52 */{ "1144", new String[] { "\u5728\u57DF\u670D\u52A1\u96C6\u7FA4\u4E0A\u8FD0\u884C\u6B64\u547D\u4EE4\u65F6, \u5C06\u63D2\u5165\u6210\u5458\u96C6\u7FA4\u7684\u8D44\u6599\u6863\u6848\u5E93\u3002\n" +
                  "\u7528\u6CD5: mgmtca plugRepos -manifest <manifest_file_location> -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n" +
                 "    -manifest <manifest_file_location> - \u8981\u5C06\u8EAB\u4EFD\u8BC1\u660E\u5BFC\u51FA\u5230\u7684\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u7684\u7EDD\u5BF9\u6587\u4EF6\u8DEF\u5F84\u3002\n" +
                "    -member <member_cluster_name> - \u8981\u63D2\u5165\u5176\u8D44\u6599\u6863\u6848\u5E93\u7684\u6210\u5458\u96C6\u7FA4\u7684\u540D\u79F0\u3002\n" +
                        "    -pdbBackupFile <backup_file_location> - \u8981\u63D2\u5165\u7684\u8D44\u6599\u6863\u6848\u5E93\u5907\u4EFD\u6587\u4EF6\u7684\u7EDD\u5BF9\u6587\u4EF6\u8DEF\u5F84\u3002\n" +
                     "    -pdbMetadataFile <metadata_file_location> - \u8981\u63D2\u5165\u7684\u8D44\u6599\u6863\u6848\u5E93\u5143\u6570\u636E\u6587\u4EF6\u7684\u7EDD\u5BF9\u6587\u4EF6\u8DEF\u5F84\u3002\n" +
                    "\u6B64\u547D\u4EE4\u5728\u6210\u5458\u96C6\u7FA4\u4E0A\u4E0D\u53D7\u652F\u6301\u3002", "*Cause: None", "*Action: None" } },
               /* 53 */{ "1145", new String[] { "\u5728\u57DF\u670D\u52A1\u96C6\u7FA4\u4E0A\u8FD0\u884C\u6B64\u547D\u4EE4\u65F6, \u5C06\u53D6\u6D88\u63D2\u5165\u6210\u5458\u96C6\u7FA4\u7684\u8D44\u6599\u6863\u6848\u5E93\u3002\n" +
                   "\u7528\u6CD5: mgmtca unplugRepos -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n" +
                 "    -member <member_cluster_name> - \u8981\u53D6\u6D88\u63D2\u5165\u5176\u8D44\u6599\u6863\u6848\u5E93\u7684\u6210\u5458\u96C6\u7FA4\u7684\u540D\u79F0\u3002\n" +
               "    -pdbBackupFile <backup_file_location> - \u8981\u53D6\u6D88\u63D2\u5165\u7684\u8D44\u6599\u6863\u6848\u5E93\u5907\u4EFD\u6587\u4EF6\u7684\u7EDD\u5BF9\u6587\u4EF6\u8DEF\u5F84\u3002\n" +
                  "    -pdbMetadataFile <metadata_file_location> - \u8981\u53D6\u6D88\u63D2\u5165\u7684\u8D44\u6599\u6863\u6848\u5E93\u5143\u6570\u636E\u6587\u4EF6\u7684\u7EDD\u5BF9\u6587\u4EF6\u8DEF\u5F84\u3002\n" +
                 "\u6B64\u547D\u4EE4\u5728\u6210\u5458\u96C6\u7FA4\u4E0A\u4E0D\u53D7\u652F\u6301\u3002", "*Cause: None", "*Action: None" } },
                  /* 54 */{ "1146", new String[] { "\u5728\u57DF\u670D\u52A1\u96C6\u7FA4\u4E0A\u8FD0\u884C\u6B64\u547D\u4EE4\u65F6, \u5C06\u914D\u7F6E\u672C\u5730\u96C6\u7FA4\u6216\u6210\u5458\u96C6\u7FA4\u7684\u8D44\u6599\u6863\u6848\u5E93\u3002\n" +
                   "\u7528\u6CD5: mgmtca configRepos [exportCred -manifest <manifest_file_location> -member <member_cluster_name> | setpasswd -member <member_cluster_name> [-user <user_ID>[,...] | -allusers]]\n" +
                "    exportCred - \u5C06\u6240\u6709\u7528\u6237\u7684\u8EAB\u4EFD\u8BC1\u660E\u5BFC\u51FA\u5230\u672C\u5730\u96C6\u7FA4\u6216\u6210\u5458\u96C6\u7FA4\u7684\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u3002\n" +
                "    -manifest <manifest_file_location> - \u8981\u5C06\u8EAB\u4EFD\u8BC1\u660E\u5BFC\u51FA\u5230\u7684\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u7684\u7EDD\u5BF9\u6587\u4EF6\u8DEF\u5F84\u3002\n" +
                "    -member <member_cluster_name> - \u8981\u5BFC\u51FA\u5176\u8EAB\u4EFD\u8BC1\u660E\u7684\u6210\u5458\u96C6\u7FA4\u7684\u540D\u79F0\u3002\n" +
                        "    setpasswd - \u81EA\u52A8\u751F\u6210\u548C\u8BBE\u7F6E\u672C\u5730\u96C6\u7FA4\u6216\u6210\u5458\u96C6\u7FA4\u7684\u4E00\u7EC4\u7528\u6237\u7684\u53E3\u4EE4\u3002\n" +
                     "    -member <member_cluster_name> - \u8981\u5BFC\u51FA\u5176\u8EAB\u4EFD\u8BC1\u660E\u7684\u6210\u5458\u96C6\u7FA4\u7684\u540D\u79F0\u3002\n" +
                     "     -user <userID>[,...] - \u8981\u81EA\u52A8\u751F\u6210\u548C\u8BBE\u7F6E\u5176\u53E3\u4EE4\u7684\u7528\u6237 ID \u7684\u9017\u53F7\u5206\u9694\u5217\u8868 (CHMOS, CHA, CALOG, QOS, GRIDHOME)\u3002\n" +
                       "    -allusers - \u81EA\u52A8\u751F\u6210\u548C\u8BBE\u7F6E\u6240\u6709\u7528\u6237\u7684\u53E3\u4EE4\u3002\n" +
                "\u5728\u6210\u5458\u96C6\u7FA4\u4E0A\u8FD0\u884C\u6B64\u547D\u4EE4\u65F6, \u5C06\u914D\u7F6E\u6210\u5458\u96C6\u7FA4\u7684\u8D44\u6599\u6863\u6848\u5E93\u3002\n" +
                "\u7528\u6CD5: mgmtca configRepos importCred -manifest <manifest_file_location>\n" +
                "    importCred - \u4ECE\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u4E3A\u6210\u5458\u96C6\u7FA4\u5BFC\u5165\u6240\u6709\u7528\u6237\u7684\u8EAB\u4EFD\u8BC1\u660E\u3002\n"
                           + "    -manifest <manifest_file_location> \u8981\u4ECE\u4E2D\u5BFC\u5165\u8EAB\u4EFD\u8BC1\u660E\u7684\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u7684\u7EDD\u5BF9\u6587\u4EF6\u8DEF\u5F84\u3002",
                      "*Cause: None", "*Action: None" } },
                    /* 55 */{ "1147", new String[] { "\u5728\u57DF\u670D\u52A1\u96C6\u7FA4\u4E0A\u8FD0\u884C\u6B64\u547D\u4EE4\u65F6, \u5C06\u5728\u672C\u5730\u96C6\u7FA4\u4E2D\u8BBE\u7F6E\u4E00\u7EC4\u7528\u6237\u7684\u53E3\u4EE4\u3002\n" +
                  "\u7528\u6CD5: mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n" +
                "     -user  <user_ID>[,...] - \u5C06\u81EA\u52A8\u751F\u6210\u548C\u8BBE\u7F6E\u5176\u53E3\u4EE4\u7684\u7528\u6237 ID \u7684\u9017\u53F7\u5206\u9694\u5217\u8868 (CHMOS, CHA, CALOG, QOS, GRIDHOME)\u3002\n" +
                "    -allusers - \u81EA\u52A8\u751F\u6210\u548C\u8BBE\u7F6E\u6240\u6709\u7528\u6237\u7684\u53E3\u4EE4\u3002\n" +
                "\u6B64\u547D\u4EE4\u5728\u6210\u5458\u96C6\u7FA4\u4E0A\u4E0D\u53D7\u652F\u6301\u3002", "*Cause: None", "*Action: None" } },
                   /* 56 */{ "1148", new String[] { "\u5728\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u4E2D\u6307\u5B9A\u7684\u6210\u5458\u96C6\u7FA4\u540D\u79F0\u65E0\u6548\u3002", "*Cause: An attempt to import the Cluster Manifest File for the member cluster failed because the cluster name in the Cluster Manifest File did not match the name of the member cluster on which the mgmtca command was issued."
                   , "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> -member <member_cluster_name>' on the Domain Services Cluster with a valid member cluster name." } },
                   /* 57 */{ "1149", new String[] { "\u6210\u5458\u96C6\u7FA4 ''{0}'' \u5DF2\u5B58\u5728\u3002", "*Cause: An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain."
                  , "*Action: Specify a unique member cluster name that is not already a member of this Domain Services Cluster." } },
                 /* 58 */{ "1150", new String[] { "\u6210\u5458\u96C6\u7FA4 ''{0}'' \u4E0D\u5B58\u5728\u3002", "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster is not a member of this Domain Services Cluster."
                 , "*Action: Specify a valid member cluster name that is a member of this Domain Services Cluster." } },
                 /* 59 */{ "1151", new String[] { "\u57DF\u670D\u52A1\u96C6\u7FA4\u6CA1\u6709\u6210\u5458", "*Cause: Status Message"
                 , "*Action: None" } },
                 /* 60 */{ "1152", new String[] { "\u65E0\u6CD5\u5220\u9664\u6210\u5458\u96C6\u7FA4 ''{0}''\u3002", "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster was the Domain Services Cluster."
                 , "*Action: Specify a valid member cluster name that is a member of this Cluster Domain." } },
                 /* 61 */{ "1153", new String[] { "\u65E0\u6CD5\u5220\u9664\u6210\u5458\u96C6\u7FA4 ''{0}''\u3002", "*Cause: An attempt to remove the member cluster was rejected because there were active sessions connected to the repository for the specified member cluster.\""
                 , "*Action: Shut down and deconfigure the member cluster." } },
            /* 62 */{ "1154", new String[] { "\u5728\u57DF\u670D\u52A1\u96C6\u7FA4\u4E0A\u8FD0\u884C\u6B64\u547D\u4EE4\u65F6, \u5C06\u5217\u51FA\u7531\u57DF\u670D\u52A1\u96C6\u7FA4\u63D0\u4F9B\u670D\u52A1\u7684\u6210\u5458\u96C6\u7FA4\u3002\n" +
            "\u7528\u6CD5: mgmtca queryRepos [-member <member_cluster_name>]\n" +
            "     -member <member_cluster_name> - \u9700\u8981\u67E5\u8BE2\u7684\u6210\u5458\u96C6\u7FA4\u7684\u540D\u79F0\u3002\u5982\u679C\u672A\u6307\u5B9A\u6B64\u53C2\u6570, \u5219\u67E5\u8BE2\u5C06\u8FD4\u56DE\u7531\u57DF\u670D\u52A1\u96C6\u7FA4\u63D0\u4F9B\u670D\u52A1\u7684\u6240\u6709\u6210\u5458\u3002\n" +
             "\u6B64\u547D\u4EE4\u5728\u6210\u5458\u96C6\u7FA4\u4E0A\u4E0D\u53D7\u652F\u6301\u3002","*Cause: None","*Action: None" } },
               /* 63 */{"1155",
                      new String[] { "\u65E0\u6CD5\u68C0\u7D22\u6210\u5458\u96C6\u7FA4 {0} \u7684\u57DF\u670D\u52A1\u96C6\u7FA4"
                                   , "*Cause: An attempt to identify the Domain Services Cluster for the indicated member cluster failed."
                                   , "*Action: Re-export the credentials on the Domain Services Cluster using the command ''mgmtca configRepos exportCred -member <member_cluster_name> -manifest <manifest_file_location>'' and import them on the member cluster." } },
            /* 64 */{ "1156",
                     new String[] { "\u57DF\u670D\u52A1\u96C6\u7FA4\u4E0D\u652F\u6301\u547D\u4EE4"
                                  , "*Cause: Execution of 'mgmtca' failed because the command was not supported on a Domain Services Cluster."
                                  , "*Action: Run the command on a member cluster." } },
            /* 65 */{ "1157",
                       new String[] { "\u65E0\u6CD5\u4ECE\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u68C0\u7D22\u6210\u5458\u96C6\u7FA4\u7684\u5168\u5C40\u552F\u4E00\u6807\u8BC6\u7B26 (GUID)"
                                    , "*Cause: An attempt to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest File was supplied."
                                    , "*Action:  Recreate the Cluster Manifest File on the Domain Services "
                                    + "Cluster, copy the Cluster Manifest File to the member cluster or specify the correct Cluster Manifest File and retry the operation."
                                    } },
            /* 66 */{ "1158",
                      new String[] { "\u65E0\u6CD5\u4E3A\u6210\u5458\u96C6\u7FA4\u751F\u6210\u5168\u5C40\u552F\u4E00\u6807\u8BC6\u7B26 (GUID)"
                                   , "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to generate a Globally Unique Identifier (GUID)."
                                   , "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
            /* 67 */{ "1159",
                           new String[] { "\u65E0\u6CD5\u5C06\u6210\u5458\u96C6\u7FA4\u7684\u5168\u5C40\u552F\u4E00\u6807\u8BC6\u7B26 (GUID) \u6DFB\u52A0\u5230\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6"
                                        , "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to add the Globally Unique Identifier (GUID) to the credentials file."
                                        , "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
             /* 68 */{ "1160",
                     new String[] { "\u65E0\u6CD5\u68C0\u7D22\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u670D\u52A1\u5668\u7684\u540D\u79F0"
                                  , "*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure Management Repository Server failed."
                                  , "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
                  /* 69 */{ "1161",
                 new String[] { "\u65E0\u6CD5\u9A8C\u8BC1\u63D0\u4F9B\u7684\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6"
                              , "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information."
                              , "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
                   /* 70 */{ "1162",
             new String[] { "\u65E0\u6CD5\u5C06\u5C5E\u6027\u6DFB\u52A0\u5230\u63D0\u4F9B\u7684\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6"
                          , "*Cause: Execution of 'mgmtca' to add a property to the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information."
                          , "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
                   /* 71 */{ "1163",
                 new String[] { "\u8EAB\u4EFD\u8BC1\u660E\u6587\u4EF6\u4E2D\u63D0\u4F9B\u7684\u5168\u5C40\u552F\u4E00\u6807\u8BC6\u7B26 (GUID) \u662F {0}\u3002", "*Cause: None", "*Action: None" } },
                   /* 72 */{ "1164",
                   new String[] { "\u8EAB\u4EFD\u8BC1\u660E\u6587\u4EF6\u4E2D\u4E0D\u5305\u542B\u5168\u5C40\u552F\u4E00\u6807\u8BC6\u7B26 (GUID)\u3002", "*Cause: None", "*Action: None" } },
                   /* 73 */{ "1165",
                   new String[] { "\u5728\u6B63\u5728\u8FD0\u884C\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u7684\u8282\u70B9\u4E0A\u8FDC\u7A0B\u6267\u884C 'mgmtca' \u671F\u95F4\u51FA\u9519\u3002"
                                , "*Cause: During the execution of 'mgmtca', an error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information."
                                , "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible." } },
                   /* 74 */{ "1166",
                   new String[] { "\u67E5\u8BE2\u6B63\u5728\u8FD0\u884C\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u7684\u8282\u70B9\u65F6\u51FA\u9519\u3002"
                                , "*Cause: During the execution of 'mgmtca', an error occurred while querying for the node running Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information."
                                , "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible. Make sure that the Grid Infrastructure Management Repository has been configured and running." } },
                    /* 75 */{ "1167",
                                     new String[] { "\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u5904\u4E8E\u65E0\u6548\u72B6\u6001"
                                                  , "*Cause: The execution of the createRepos operation failed because the repository for the Domain Services Cluster was not present. This is an internal error."
                                                  , "*Action: Contact Oracle Support Services." } },
                 /* 76 */{ "1168",
                                   new String[] { "\u65E0\u6CD5\u521B\u5EFA\u8D44\u6599\u6863\u6848\u5E93, \u56E0\u4E3A\u78C1\u76D8\u7EC4\u4E2D\u9700\u8981\u989D\u5916\u7684 {0} MB \u7A7A\u95F4"
                                                , "*Cause: The execution of the createRepos operation failed because the Disk\n         Group did not contain the space required to create a repository."
                                                , "*Action: Add disks to the disk group that is used by the Grid Infrastructure" } },
                 /* 77 */{ "1169",
                                 new String[] { "\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u6709\u6548", "*Cause: Status Message."
                                              , "*Action: None" } },
                  /* 78 */{ "1170",
                            new String[] { "\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u65E0\u6548", "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The structure of the provided Cluster Manifest File is invalid. The accompanying messages provide detailed failure information."
                                        , "*Action: Examine the accompanying messages and follow the action recommended there." } },
            /* 79 */{ "1171",
                     new String[] { "\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u65E0\u6548", "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. "
                                  + "The connection endpoints specified in the Cluster Manifest File are invalid. The accompanying messages provide detailed failure information."
                                  , "*Action: Examine the accompanying messages and follow the action recommended there." } },
       /* 80 */{ "1172", new String[] { "\u65E0\u6CD5\u83B7\u53D6\u96C6\u7FA4\u7684 CHA \u5B9E\u4F8B", "*Cause: Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.",
                   "*Action: Contact Oracle Support Services." } }, /* 81 */{ "1173", new String[] { "\u65E0\u6CD5\u4E3A\u96C6\u7FA4\u90E8\u7F72 CHA \u6A21\u578B, \u51FA\u9519 \n{0}", "*Cause: Execution of ''mgmtca'' to deploy CHA models failed. This is an internal error.",
                           "*Action: Contact Oracle Support Services." } },
        /* 82 */{ "1174", new String[] { "\u65E0\u6CD5\u542F\u52A8 CHA \u8D44\u6E90 \n{0}", "*Cause: An attempt to start the CHA resource failed.  This may be a transient error.",
                   "*Action: Retry ''srvctl start cha'' to see whether the CHA resource starts. If it continues to fail, contact Oracle Support Services." } },
    /* 83 */{ "1175", new String[] { "\u65E0\u6CD5\u521B\u5EFA CHA \u8D44\u6E90 \n{0}", "*Cause: Execution of ''mgmtca'' failed to create CHA resource.  This is an internal error.",
               "*Action: Contact Oracle Support Services." } },
             /* 84 */{ "1176", new String[] { "\u5C06\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u6807\u8BB0\u4E3A\u5DF2\u5931\u6548\u65F6\u51FA\u9519\u3002", "*Cause: During the execution of 'mgmtca', an error occurred while marking the Cluster Manifest File as expired. Accompanying error messages provide detailed failure information."
                , "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
             /* 85 */{ "1177", new String[] { "\u68C0\u67E5\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u7684\u5931\u6548\u72B6\u6001\u65F6\u51FA\u9519\u3002", "*Cause: During the execution of 'mgmtca', an error occurred while checking the expiration status of the Cluster Manifest File. Accompanying error messages provide detailed failure information."
              , "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
             /* 86 */{ "1178", new String[] { "\u57DF\u670D\u52A1\u96C6\u7FA4\u7684\u96C6\u7FA4\u540D\u79F0\u4E0E\u547D\u4EE4\u4E2D\u6307\u5B9A\u7684\u6210\u5458\u96C6\u7FA4\u76F8\u540C\u3002", "*Cause: An attempt to add a member cluster was rejected " +
                                                                                                                        "because the specified member cluster name is the same as that of the Domain Services Cluster."
                 , "*Action: Specify a unique member cluster name that is not the name " +
                 "of the Domain Services Cluster." } },
             /* 87 */{ "1179", new String[] { "\u7531\u4E8E\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6 ''{1}'' \u5DF2\u4F7F\u7528, \u65E0\u6CD5\u4E3A\u6210\u5458\u96C6\u7FA4 ''{0}'' \u521B\u5EFA\u96C6\u7FA4\u8D44\u6599\u6863\u6848\u5E93", "*Cause: An attempt to add a member cluster was rejected " +
                                                                                                                         "because the Cluster Manifest File had already been used."
                 , "*Action: Create a repository for the member cluster using a Cluster " +
                 "Manifest that has not expired." } },
             /* 88 */{ "1180", new String[] { "\u65E0\u6CD5\u4E3A\u72EC\u7ACB\u96C6\u7FA4\u4E0A\u7684\u6210\u5458\u96C6\u7FA4\u521B\u5EFA\u8D44\u6599\u6863\u6848\u5E93", "*Cause: An attempt to add a member cluster was rejected " +
                                                                                                                              "because the command was issued on a Standalone cluster."
                 , "*Action: The command 'mgmtca createRepos' is not supported on a " +
                 "Standalone Cluster." } },
             /* 89 */{ "1181", new String[] { "\u5F53\u524D\u7528\u6237\u65E0\u6CD5\u6267\u884C\u547D\u4EE4", "*Cause: " +
                                                                                                                          " An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user."
                 , "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." } },
             /* 90 */{ "1182", new String[] { "\u65E0\u6CD5\u68C0\u7D22\u5F53\u524D\u96C6\u7FA4\u7684\u96C6\u7FA4\u5206\u7C7B", "*Cause: " +
                                                                                                                                 " An attempt to run 'mgmtca' was rejected because of a failure to " +
                 "retrieve the cluster classification.", "*Action: Examine the accompanying error messages for details and " +
                                                       "retry after addressing the issues reported." } },
             /* 91 */{ "1183", new String[] { "\u4F20\u9012\u7ED9\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u9A8C\u8BC1 API " +
                                                                      "\u7684\u53C2\u6570\u4E0D\u6B63\u786E", "*Cause: " +
                                                                                                           " An attempt validate the Cluster Manifest File was rejected " +
                 "because an incorrect number of arguments were passed.", "*Action: Reissue the command passing the location to the Cluster " +
                                                                                                   "Manifest File and name of the member cluster to be validated." } },
             /* 92 */{ "1184", new String[] { "\u7528\u4E8E\u4ECE\u8EAB\u4EFD\u8BC1\u660E\u96C6\u68C0\u7D22\u53E3\u4EE4" +
                                                                    "\u7684\u8EAB\u4EFD\u8BC1\u660E\u5B58\u50A8\u64CD\u4F5C\u5931\u8D25\u3002", "*Cause: Execution of 'mgmtca' failed " +
                                                                                                                                                  "because the credential store operation to retrieve the password " +
                 "from a credset failed. This is an internal error.", "*Action: Contact Oracle Support Services." } },
             /* 93 */{ "1185", new String[] { "'mgmtca' \u547D\u4EE4\u7684\u6267\u884C\u5DF2\u6210\u529F\u5B8C\u6210\u3002",
                                                                   "*Cause: None", "*Action: None" } },
             /* 94 */{ "1186",
        new String[] { "\u672A\u4F7F\u7528", "*Cause: None", "*Action: None" } },
             /* 95 */{ "1187",
        new String[] { "\u9501\u5B9A PCMRADMIN \u5E10\u6237\u65F6\u51FA\u9519\u3002\n{0}", "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure " +
                "Management Repository (GMIR) failed. Additional failure information is " +
                 "provided by the accompanying messages. This may be an internal error.", "*Action: Examine the accompanying messages and if the resolution is not " +
                 "clear, contact Oracle Support Services." } },
             /* 96 */{ "1188",
        new String[] { "\u53D6\u6D88\u9501\u5B9A PCMRADMIN \u5E10\u6237\u65F6\u51FA\u9519\u3002\n{0}", "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure " +
                             "Management Repository (GMIR) failed. Additional failure information is " +
                              "provided by the accompanying messages. This may be an internal error.", "*Action: Examine the accompanying messages and if the resolution is not " +
                                                                                                                             "clear, contact Oracle Support Services." } },
         /* 97 */{ "1189",
                   new String[] { "\u5E94\u7528\u8865\u4E01\u7A0B\u5E8F\u65F6\u51FA\u9519\u3002\n" +
                                  "{0}", "*Cause: An attempt to apply a patch failed. Additional failure " +
                                         "information is provided by the accompanying messages. This may be " +
                                         "an internal error.", "*Action: Examine the accompanying messages and " +
                                                 "if the resolution is not clear, contact Oracle Support Services." } },
          /* 98 */{ "1190",
           new String[] { "\u5728 'mgmtca' \u547D\u4EE4\u4E2D\u6307\u5B9A\u7684\u96C6\u7FA4\u540D\u65E0\u6548\u3002", "*Cause: An attempt to create a Grid Infrastructure Management Repository\n" +
                                        "         (GIMR) for a cluster was rejected because the cluster name specified\n" +
            "         was invalid.", "*Action: Retry the operation providing a valid cluster name." } },
          /* 99 */{ "1191",
                                    new String[] { "\u7528\u4E8E\u4E3A\u6210\u5458\u96C6\u7FA4\u521B\u5EFA\u8D44\u6599" +
                                                                      "\u6863\u6848\u5E93\u7684\u64CD\u4F5C\u5931\u8D25\u3002", "*Cause: An attempt to create a repository for the member cluster failed\n" +
                                                                                                                                                  "         because of insufficient disk space in the ASM disk groups configured\n" +
                                                                                          "         for the Grid Infrastructure Management Repository (GIMR).", "*Action: Retry the operation after adding disks to the ASM disk groups\n" +
                                                                                                                                                            "         configured for the GIMR." } },
             /* 100 */{ "1192",
           new String[] { "\u7528\u4E8E\u4E3A\u6210\u5458\u96C6\u7FA4\u521B\u5EFA\u8D44\u6599" +
                          "\u6863\u6848\u5E93\u7684\u64CD\u4F5C\u5931\u8D25\u3002", "*Cause: An attempt to create a repository for the member cluster failed\n" +
                            "         because the query to estimate the size required for creating the\n" +
                            "         repository failed.", "*Action: Examine the accompanying messages and if the resolution is not\n" +
                                                  "         clear, contact Oracle Support Services." } },
             /* 101 */{ "1193",
           new String[] { "\u7528\u4E8E\u4E3A\u6210\u5458\u96C6\u7FA4\u521B\u5EFA\u8D44\u6599" +
                          "\u6863\u6848\u5E93\u7684\u64CD\u4F5C\u5931\u8D25\u3002", "*Cause: An attempt to create a repository for the member cluster failed\n" +
                            "         because the operation to resize the Grid Infrastructure Management\n" +
                            "         repository failed.", "*Action: Examine the accompanying messages and if the resolution is not\n" +
                                                  "         clear, contact Oracle Support Services." } },
             /* 102 */{ "1194",
           new String[] { "\u7528\u4E8E\u4E3A\u6210\u5458\u96C6\u7FA4\u521B\u5EFA\u8D44\u6599" +
                          "\u6863\u6848\u5E93\u7684\u64CD\u4F5C\u5931\u8D25\u3002", "*Cause: An attempt to create a repository for the member cluster failed\n" +
                            "         because the operation to restart the Grid Infrastructure Management\n" +
                            "         repository failed.", "*Action: Examine the accompanying messages and if the resolution is not\n" +
                                                  "         clear, contact Oracle Support Services." } },
             /* 103 */{ "1195",
           new String[] { "\u67E5\u8BE2\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599" +
                          "\u6863\u6848\u5E93\u7684\u72B6\u6001\u65F6\u51FA\u73B0\u5185\u90E8\u9519\u8BEF\u3002", "*Cause: An attempt to query the value of the initialization parameter in the\n" +
                                    "         Grid Infrastructure Management Repository failed. Additional failure\n" +
                         "         information is provided by the accompanying messages.", "*Action: Examine the accompanying messages and if the resolution is not\n" +
                                                 "         clear, contact Oracle Support Services." } },
             /* 104 */{ "1196",
           new String[] { "\u5728\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u7BA1\u7406\u8D44\u6599" +
                          "\u6863\u6848\u5E93\u4E2D\u8BBE\u7F6E\u521D\u59CB\u5316\u53C2\u6570\u7684\u503C\u65F6\u51FA\u9519\u3002", "*Cause: An attempt to set the value of the initialization parameter in the\n" +
                                    "         Grid Infrastructure Management Repository failed. Additional failure\n" +
                             "         information is provided by the accompanying messages.", "*Action: Examine the accompanying messages and if the resolution is not\n" +
                                                 "         clear, contact Oracle Support Services." } },
             /* 105 */{ "1197", new String[] { "\u67E5\u8BE2\u96C6\u7FA4\u7684\u5206\u7C7B\u65F6\u51FA\u9519\u3002"
                 , "*Cause: An attempt to query the classification of the cluster failed.\n" +
                     "         Additional failure information is provided by the accompanying\n" +
                              "         messages.", "*Action: Examine the accompanying messages and if the resolution is not\n" +
                                                                                                    "         clear, contact Oracle Support Services." } },
             /* 106 */{
                "1198", new String[] { "\u4E3A 'mgmtca' \u547D\u4EE4\u6307\u5B9A\u7684\u96C6\u7FA4\u7248\u672C\u65E0\u6548\u3002", "*Cause: An attempt to run the 'mgmtca' command was rejected because the\n" +
                                                                "         cluster version specified to the command was invalid.", "*Action: Retry the 'mgmtca' command, providing a valid cluster version." } },
             /* 107 */{ "1199",
                        new String[] { "\u5E94\u8BE5\u4E3A\u6210\u5458\u96C6\u7FA4 {1} \u63D0\u4F9B\u670D\u52A1\u7684\u57DF\u670D\u52A1\u96C6\u7FA4 {0} \u4E0D\u5B58\u5728\u4EFB\u4F55\u8BB0\u5F55\u3002", "*Cause: An attempt to run the ''mgmtca'' command was rejected because no\n" +
                                     "         record existed of the indicated Domain Services Cluster, which\n" +
                            "         should have provided services for the indicated member cluster.\n" +
                            "         This was an internal error.", "*Action: Contact Oracle Support Services." } },
             /* 108 */{ "1200", new String[] { "\u670D\u52A1\u5668\u96C6\u7FA4 {0} \u4E0D\u662F\u6709\u6548\u7684\u57DF\u670D\u52A1\u96C6\u7FA4\u3002", "*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n" +
                                             "         indicated server cluster, which was configured to provide services\n" +
                             "         for the client cluster, was not a valid Domain Services\n" +
                            "         Cluster. This was an internal error.", "*Action: Contact Oracle Support Services." } },
             /* 109 */{ "1201",
                               new String[] { "\u4E3A ''mgmtca'' \u547D\u4EE4\u6307\u5B9A\u7684\u96C6\u7FA4\u7248\u672C ''{0}'' \u4E0E\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u4E2D\u7684\u7248\u672C ''{1}'' \u4E0D\u5339\u914D\u3002", "*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n" +
                                          "         specified cluster version did not match the indicated version in\n" +
                                 "         the Cluster Manifest File.", "*Action: Retry the ''mgmtca'' command, providing a valid cluster version." } },
             /* 110 */{ "1202", new String[] { "\u65E0\u6CD5\u4ECE\u96C6\u7FA4\u6E05\u5355\u6587\u4EF6\u4E2D" +
                                                                                                                              "\u68C0\u7D22\u6210\u5458\u96C6\u7FA4\u7248\u672C", "*Cause: An attempt to retrieve the CLIENT_CLUSTER_VERSION property from the\n" +
                     "         Cluster Manifest File failed.", "*Action: Recreate the Cluster Manifest File on the Domain Services Cluster,\n" +
                                     "         copy the Cluster Manifest File to the member cluster, and then\n" +
                          "         retry the operation." } },
             /* 111 */{ "1203", new String[] { "\u63D0\u4F9B\u7ED9 -oldClusterName ''{0}'' \u7684\u540D\u79F0\u4E0E\u5F53\u524D\u96C6\u7FA4\u540D\u79F0\u76F8\u540C\u3002", "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n" +
                                                 "         of the Grid Infrastructure Management Repository failed because\n" +
                                 "         the indicated name specified as the ''old cluster name'' was the\n" +
                                "         same as the current cluster name. Either the cluster rename was\n" +
                         "         not complete or the wrong name was specified.", "*Action: Verify the cluster name has indeed changed and retry the operation\n" +
                                                 "         indicating the correct old cluster name." } },
             /* 112 */{ "1204", new String[] { "\u5728 GIMR \u8BB0\u5F55\u4E2D\u627E\u4E0D\u5230\u63D0\u4F9B\u7ED9 -oldClusterName ''{0}'' \u7684\u540D\u79F0\u3002", "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n" +
                                         "         of the Grid Infrastructure Management Repository (GIMR) failed\n" +
                             "         because the indicated name specified as the ''old cluster name''\n" +
                             "         did not match the current cluster name property in the GIMR.", "*Action: Verify the old cluster name stored in the GIMR is the cluster name\n" +
                                                                            "         prior to the cluster rename and retry the operation specifying the\n" +
                                         "         correct old cluster name." } },
             /* 113 */{ "1205", new String[] { "\u65E0\u6CD5\u5728 GIMR \u4E2D\u66F4\u65B0\u5F53\u524D" +
                                                                                                                     "\u96C6\u7FA4\u7684\u96C6\u7FA4\u540D\u79F0\u5C5E\u6027", "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n" +
                       "         of the Grid Infrastructure Management Repository (GIMR) failed.\n" +
                  "         Additional failure information is provided by the accompanying\n" +
                 "         messages.", "*Action: Examine the accompanying messages and if the resolution is not\n" +
                                                                                        "         clear, contact Oracle Support Services." } },
                   /* 114 */{ "1206",
                                       new String[] { "\u65E0\u6CD5\u8BBF\u95EE\u5C5E\u6027\u6587\u4EF6\uFF0C\u8BE5" +
                                                                      "\u6587\u4EF6\u5305\u542B\u6709\u5173\u4F4D\u4E8E ''{0}'' \u7684" +
                                            "\u5F53\u524D\u96C6\u7FA4\u7684\u4FE1\u606F", "*Cause: An attempt to access a properties file containing the\n" +
                                                                                    "         Cluster Name, GUID and Type at the indicated location failed.\n" +
                                   "         The accompanying messages provide detailed failure information.", "*Action: Examine the accompanying messages, resolve the indicated problems,\n" +
                                                                                                  "         and then retry the operation." } },
            /* 115 */{ "1207",
                               new String[] { "\u7531\u4E8E\u4EE5\u4E0B\u539F\u56E0\uFF0C\u5904\u7406" +
                                            " GIMR \u6570\u636E\u5E93\u7684 RMAN \u5907\u4EFD\u5931\u8D25", "*Cause: An attempt to perform RMAN backup of GIMR database failed." , "*Action: Contact Oracle support services." } },
           /* 116 */{ "1208", new String[] { "\u76EE\u5F55\u4F4D\u7F6E ''{0}'' \u4E0D\u5B58\u5728\u6216" +
                                                                                       "\u4E0D\u53EF\u5199\u3002", "*Cause: An attempt to execute ''mgmtca'' failed because " +
                                                                                                             "the indicated directory\n" +
            "         did not exists or was not writable.", "*Action: Retry the operation, specifying a writable directory." } },
                 /* 117 */{ "1209",
                               new String[] { "\u65E0\u6CD5\u4ECE\u65E7\u4E3B\u76EE\u5F55" +
                                            "\u4E2D\u5220\u9664 GIMR\u3002", "*Cause: An attempt to drop of GIMR database failed." , "*Action: Contact Oracle support services." } },
                 /* 118 */{ "1210",
                               new String[] { "\u65E0\u6CD5\u5728\u65B0\u4E3B\u76EE\u5F55" +
                                            "\u4E2D\u521B\u5EFA GIMR\u3002", "*Cause: An attempt to creation of GIMR database failed." , "*Action: Contact Oracle support services." } },
               /* 119 */{ "1211",
                           new String[] { "\u5728\u9884\u671F\u4F4D\u7F6E\u627E\u4E0D\u5230\u6240\u9700\u7684\u6587\u4EF6 ''{0}''\u3002", "*Cause: An attempt to execute ''mgmtca'' failed because the indicated\n" +
                                                     "         required file was not found in the expected location." , "*Action: Make sure the file is present and is readable in the expected\n" +
                                                                                                                                     "         location, and then retry the operation." } },
           /* 120 */{ "1212",
                       new String[] { "GIMR \u6570\u636E\u5E93\u5904\u4E8E\u4E0D\u4E00\u81F4\u7684\u72B6\u6001\u3002", "*Cause: An attempt to execute upgrade failed because the database was\n" +
                                              "         in the inconsistent state." , "*Action: Contact oracle support services." } },
            /* 121 */{ "1213",
                               new String[] { "\u7531\u4E8E\u7F3A\u5C11\u7A7A\u95F4\uFF0C\u65E0\u6CD5" +
                                            "\u521B\u5EFA\u8868\u7A7A\u95F4\u3002{0}", "*Cause: An attempt to execute create tablespace failed because the\n" +
                                                                                "         disk space is not sufficient." , "*Action: Ensure free space is sufficient for creation of the tablespaces,\n" +
                                                                                                                                 "         and then retry the operation." } },
            /* 122 */{ "1214",
                           new String[] { "\u5728\u65E7\u4E3B\u76EE\u5F55" +
                                        "\u4E2D\u68C0\u7D22 GIMR \u6570\u636E\u5E93\u7684\u63A7\u5236\u6587\u4EF6" +
                                        "\u4F4D\u7F6E\u5931\u8D25\u3002", "*Cause: An attempt to upgrade GIMR database failed because retrieval of\n" +
                              "         the control file location of the GIMR database in the old home\n" +
                              "         failed ." , "*Action: Examine the accompanying messages, resolve the indicated problems,\n" +
                                                                                                      "         and then retry the operation." } },
          /* 123 */{ "1215",
                          new String[] { "\u65E0\u6CD5\u68C0\u7D22\u7F51\u683C\u57FA\u7840\u7ED3\u6784" +
                                       "\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u8D44\u6E90\u7684 {0} \u5C5E\u6027", "*Cause: An attempt to execute ''mgmtca'' command failed because there was an\n" +
                                                                                                        "         error while reading an attribute in the resource for the Grid\n" +
                                                                                                                 "         Infrastructure Management Repository." , "*Action: Contact Oracle Support Services." } },

           /* 124 */{ "1216",
                           new String[] { "\u65E0\u6CD5\u5199\u5165 SP \u6587\u4EF6\u4F4D\u7F6E\u3002", "*Cause: An attempt to write GIMR SP file location failed." , "*Action: Contact Oracle Support Services." } },
           /* 125 */{ "1217",
                              new String[] { "\u65E0\u6CD5\u8BFB\u53D6 SP \u6587\u4EF6\u4F4D\u7F6E\u3002", "*Cause: An attempt to read GIMR SP file location failed." , "*Action: Contact Oracle Support Services." } },
             /* 126 */{ "1218",
                         new String[] { "\u6307\u5B9A\u7684\u7528\u4E8E\u521B\u5EFA GIMR \u7684\u5B58\u50A8\u7C7B\u578B" +
                                        "\u65E0\u6548\u3002", "*Cause: An attempt to execute create GIMR was rejected because the\n" +
                "         specified storage type was not ASM or shared file system." , "*Action: Retry with appropriate storage type." } },
             /* 127 */{ "1219",
                         new String[] { "\u68C0\u7D22 GIMR \u6570\u636E\u5E93\u7684\u6570\u636E\u6587\u4EF6" +
                                        "\u4F4D\u7F6E\u5931\u8D25\u3002", "*Cause: An attempt to upgrade GIMR database failed because retrieval of\n" +
                "         the OCR location of the GIMR database failed." , "*Action: Examine the accompanying messages, resolve the indicated problems,\n" +
                                                              "         and then retry the operation." } },
             /* 128 */{ "1220",
                                new String[] { "GIMR \u5B58\u50A8\u4F4D\u7F6E {0} \u672A\u5305\u542B\u8DB3\u591F\u7684" +
                                               "\u7A7A\u95F2\u7A7A\u95F4\uFF0C\u65E0\u6CD5\u914D\u7F6E MGMTDB\u3002", "*Cause: An attempt to execute upgrade GIMR is not supported because\n" +
                                                                                                                           "         the storage location does not contain enough free space to\n" +
                                                                                                                 "         configure MGMTDB." , "*Action: Examine the accompanying messages, resolve the indicated problems,\n" +
                                                                                                                                                   "         and then retry the operation." } },

           /* 129 */{ "1221",
                           new String[] { "\u65E0\u6CD5\u5728 GI \u4E3B\u76EE\u5F55\u4E2D\u521B\u5EFA MGMTLSNR\u3002", "*Cause: An attempt to create MGMTLSNR failed." , "*Action: Contact oracle support services." } },
           /* 130 */{ "1222", new String[] { "\u96C6\u7FA4\u7248\u672C {0} \u4E0E GIMR \u7248\u672C {1} \u4E0D\u517C\u5BB9"
               , "*Cause: Unable to perform the operation because the provided version is not" +
                   "\n" +
                        "         supported by the current GIMR version." , "*Action: Make sure versions are compatible and retry the operation." } },
                     { "99999", new String[] { "\u4F2A\u6D88\u606F", "\u539F\u56E0", "\u64CD\u4F5C" } }
    // end of array
    };
}
