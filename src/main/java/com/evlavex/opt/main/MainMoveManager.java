/*
 * Builds a move generator manager holding the insertion-after generator and prints it, without
 * giving it a solution or calling init.
 */
package com.evlavex.opt.main;

import com.evlavex.opt.builder.move.manager.MoveManagerBuilder;
import com.evlavex.opt.move.generator.MoveGeneratorRoutesSolutionInsertionAfter;
import com.evlavex.opt.move.generator.manager.MoveGeneratorManager;

public class MainMoveManager {

    public static void main(String[] args) {

        MoveGeneratorManager manager = MoveManagerBuilder
                .instance()
                .addMoveGenerator(MoveGeneratorRoutesSolutionInsertionAfter.class)
                .build();

        System.out.println(manager);
    }
}
